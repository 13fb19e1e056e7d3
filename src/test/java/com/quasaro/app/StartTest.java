/*
 * Starts the activity the launcher would open, then the screen that activity starts. It checks
 * that the player lands on intro_play with the Settings, Help and Play buttons in that order. The
 * button labels are gathered from the decor view tree and printed.
 */
package com.quasaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as its launcher does and prints the screen it lands on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherLandsOnStartMenu() throws Exception {
        // The component comes from the manifest's launcher entry, so the test follows any change
        // to it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quasaro.app");
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The launch activity is expected to finish itself after starting the next screen.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        List<String> buttons = new ArrayList<>();
        collectButtons(screen.getWindow().getDecorView(), buttons);
        System.out.println("Screen: " + screen.getClass().getName() + "; buttons: " + String.join(", ", buttons));
        assertEquals(intro_play.class, screen.getClass());
        assertEquals(List.of("Settings", "Help", "Play"), buttons);
    }

    /**
     * Collects button labels in depth-first layout order, which gives the order compared above.
     */
    static void collectButtons(View view, List<String> texts) {
        if (view instanceof Button) {
            texts.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
