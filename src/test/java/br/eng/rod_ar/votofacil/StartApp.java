package br.eng.rod_ar.votofacil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app as the Android host does, here under Robolectric, with the election service
 * stand-in running, and prints the texts on screen. Its name keeps it out of the normal test run:
 * start it with {@code mvn -B -ntp test -Dtest=StartApp}.
 */
public class StartApp extends AppDriver {

    @Test
    public void startApp() {
        print(start().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only visible TextViews with text print, so hidden or empty views add no blank lines;
        // buttons are TextViews, so their labels print as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Depth first in child order, so texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
