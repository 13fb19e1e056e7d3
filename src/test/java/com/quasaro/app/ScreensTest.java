/*
 * Opens the start menu, help, LevelCompleted and the bckMusic service under Robolectric, and
 * checks what each one starts, loads, clears or plays. Started activities are taken from the
 * application's shadow one at a time, so each click is checked right after it happens.
 */
package com.quasaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start menu, help, LevelCompleted and the background music. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("sk_game", Context.MODE_PRIVATE);

    String startedClass() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startMenuOpensSettingsHelpAndTheGame() {
        // Each menu button starts one screen, checked in click order.
        intro_play menu = Robolectric.buildActivity(intro_play.class).setup().get();
        menu.findViewById(R.id.btnSettings).performClick();
        assertEquals(Settings.class.getName(), startedClass());
        menu.findViewById(R.id.btnHelp).performClick();
        assertEquals(help.class.getName(), startedClass());
        menu.findViewById(R.id.btnPlay).performClick();
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void helpLoadsTheBundledPage() throws Exception {
        help screen = Robolectric.buildActivity(help.class).setup().get();
        WebView webView = screen.findViewById(R.id.webView);
        assertEquals("file:///android_asset/help.html", shadowOf(webView).getLastLoadedUrl());
        // read returns the first byte, or -1 for an empty file, so this checks that the asset has
        // content.
        assertTrue(screen.getAssets().open("help.html").read() > 0);
    }

    @Test
    public void levelCompletedClearsProgressOrOpensTheStore() {
        // Progress past the last level, as after solving every word.
        prefs.edit().putInt("level", 6).putInt("score", 50).commit();
        LevelCompleted screen = Robolectric.buildActivity(LevelCompleted.class).setup().get();
        screen.findViewById(R.id.btnUpdate).performClick();
        assertEquals("market://details?id=com.quasaro.app", shadowOf(app).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.btnClear).performClick();
        // Clear empties the whole "sk_game" file, not only level and score.
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void musicPlaysUnlessSwitchedOffAndIsReleasedOnDestroy() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // create, then startCommand with flags 0 and start id 1, as a real start would do.
        ServiceController<bckMusic> controller = Robolectric.buildService(bckMusic.class).create().startCommand(0, 1);
        MediaPlayer player = controller.get().mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        controller.destroy();
        // onDestroy releases the player and drops the reference; END is the released state.
        assertNull(controller.get().mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        // With music switched off, the service still creates a player but does not start it.
        prefs.edit().putInt("toggleMusicOnOff", 0).commit();
        bckMusic off = Robolectric.buildService(bckMusic.class).create().startCommand(0, 1).get();
        assertNotNull(off.mediaPlayer);
        assertFalse(off.mediaPlayer.isPlaying());
    }
}
