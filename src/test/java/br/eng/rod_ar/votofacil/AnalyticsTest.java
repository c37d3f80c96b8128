/*
 * Checks that one run from first start to a post's search form sends three screen views and two
 * events to the tracker, reading the hits that AppDriver collects from the tracker's log.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertTrue;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import java.util.List;

import org.junit.Test;

/** Job 11: screens and events reach the tracker. */
public class AnalyticsTest extends AppDriver {

    @Test
    public void screensAndEventsAreSent() {
        MainActivity activity = startIn("RJ");
        openPost(activity, PostEnum.PRESIDENT);

        List<String> hits = hits();
        // Each screen view must equal one whole logged message, while the two events below are
        // found as substrings of the joined list.
        for (String screen : new String[] {"StartupFragment", "MainFragment", "FilterFragment"}) {
            assertTrue(hits.contains("screen=br.eng.rod_ar.votofacil.fragments." + screen + " {type=screenview}"));
        }
        assertTrue(hits.toString().contains("{type=event, category=GENERAL, action=Local, label=RJ}"));
        assertTrue(hits.toString().contains("{type=event, category=PRESIDENT, action=Post, label=PRESIDENT}"));
    }
}
