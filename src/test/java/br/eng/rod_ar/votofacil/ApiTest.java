/*
 * Checks that the Api built by ActivityModule turns the service's integer codes for post, status
 * and gender into enum values, and leaves unknown codes null. A local server answers any request
 * with a fixed JSON body, and the JVM's HTTP proxy properties send the app's requests to that
 * server.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.FilterVO;
import br.eng.rod_ar.votofacil.business.data.GenderEnum;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.data.SearchResultVO;
import br.eng.rod_ar.votofacil.business.data.StatusEnum;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Api of ActivityModule reads the enums' integer codes. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void readsTheCodesOfPostStatusAndGenderAndNullForUnknownOnes() throws Exception {
        // Single quotes keep the JSON readable inside Java source; they become double quotes
        // before the body is encoded as UTF-8.
        HttpServer server = LocalServer.start(exchange -> LocalServer.reply(exchange, ("{'num_results':30,'objects':["
                + "{'numero':1302,'cargo':6,'situacao':8,'sexo':4},{'cargo':2,'situacao':9,'sexo':3}]}")
                .replace('\'', '"').getBytes(StandardCharsets.UTF_8)));
        // Pointing the proxy at the server routes the Api's requests there, whatever host the Api
        // itself names.
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
            // An empty FilterVO is enough, since the server gives the same reply to every request.
            SearchResultVO result = new ActivityModule(activity).provideApi().search(new FilterVO());

            // num_results carries the total count, which is read apart from the two objects in the
            // list.
            assertEquals(30, result.getResultsSize());
            CandidateVO known = result.getResults().get(0);
            assertEquals(1302, known.getNumber());
            assertEquals(PostEnum.FEDERAL_DEPUTY, known.getPost());
            assertEquals(StatusEnum.WAITING_VERDICT, known.getStatus());
            assertEquals(GenderEnum.FEMALE, known.getGender());
            CandidateVO unknown = result.getResults().get(1);
            // The test expects codes 2, 9 and 3 to match no enum value, so each of these fields
            // reads back null.
            assertNull(unknown.getPost());
            assertNull(unknown.getStatus());
            assertNull(unknown.getGender());
        } finally {
            server.stop(0);
        }
    }
}
