/*
 * Plays MainActivity under Robolectric against the words.json asset and the "sk_game" preferences,
 * driving it only through clicks and main-looper idling. play() turns the rating prompt off first
 * so that the latest dialog is the game's own, while open() leaves the prompt on for the rating
 * test. enter taps the letter buttons and then Check, and idles so that posted work finishes.
 * Sounds are counted through the ShadowMediaPlayer info provider. The rewarded-ad tests run the
 * connection check against the loopback address and wait in real time for its log line.
 */
package com.quasaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/** The game screen: solving levels, the correct dialog, the rating prompt, sound and the rewarded hint. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("sk_game", Context.MODE_PRIVATE);
    final SharedPreferences rater = app.getSharedPreferences("APP_RATER", Context.MODE_PRIVATE);
    ActivityController<MainActivity> controller;
    /**
     * Raised by the media info provider each time a player loads a sound.
     */
    int soundsPlayed;

    @Before
    public void setUp() {
        // Every sound gets a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            soundsPlayed++;
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        System.setProperty("connectivity.host", "127.0.0.1");
    }

    MainActivity play() {
        rater.edit().putBoolean("DISABLED", true).commit();
        return open();
    }

    MainActivity open() {
        // setup runs create, start and resume; idling then delivers the ad that b_2.b posts to the
        // main looper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the keypad's letters in the given order, then Check. */
    static void enter(MainActivity game, String[] letters) {
        for (String letter : letters) {
            for (int i = 0; i < game.keypad.getChildCount(); i++) {
                Button button = (Button) game.keypad.getChildAt(i);
                if (button.isEnabled() && button.getText().toString().equals(letter)) {
                    button.performClick();
                    break;
                }
            }
        }
        game.findViewById(R.id.btnCheck).performClick();
        idle();
    }

    /**
     * Reads game.level, so after a solve it returns the next word's tiles.
     */
    static String[] letters(MainActivity game) {
        return game.words.get(game.level - 1).split(" ");
    }

    @Test
    public void theRightWordScoresAndMovesToTheNextLevel() {
        MainActivity game = play();
        enter(game, letters(game));
        assertEquals(10, game.score);
        assertEquals(2, prefs.getInt("level", 0));
        // max(1, 0): level 1 is now the highest solved.
        assertEquals(1, prefs.getInt("max_level", 0));
        // The keypad has already been rebuilt for level 2.
        assertEquals(letters(game).length, game.keypad.getChildCount());
        // The score reaches the preferences only here, through onPause.
        controller.pause();
        assertEquals(10, prefs.getInt("score", 0));
        assertEquals(10, play().score);
    }

    @Test
    public void aWrongWordGivesEveryLetterBack() {
        MainActivity game = play();
        String[] letters = letters(game);
        String[] reversed = new String[letters.length];
        for (int i = 0; i < letters.length; i++) {
            reversed[i] = letters[letters.length - 1 - i];
        }
        enter(game, reversed);
        assertEquals("Wrong word, try again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, game.score);
        assertEquals(1, prefs.getInt("level", 1));
        assertEquals("", game.formedWord);
        assertEquals(letters.length, game.keypad.getChildCount());
        for (int i = 0; i < letters.length; i++) {
            assertTrue(game.keypad.getChildAt(i).isEnabled());
        }
    }

    @Test
    public void solvingTheLastLevelOpensLevelCompleted() {
        // With five words, level 5 is the last, so solving it moves level to 6 and buildKeypad
        // opens LevelCompleted.
        prefs.edit().putInt("level", 5).commit();
        MainActivity game = play();
        assertEquals(5, game.words.size());
        enter(game, letters(game));
        assertEquals(LevelCompleted.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCorrectDialogClosesItselfUnlessClosedByHand() {
        MainActivity game = play();
        enter(game, letters(game));
        Dialog correct = ShadowDialog.getLatestDialog();
        assertTrue(correct.isShowing());
        // Three seconds is past the 2000 ms delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(correct.isShowing());

        enter(game, letters(game));
        correct = ShadowDialog.getLatestDialog();
        // Closed by hand and shown again: the pending close must not fire on the re-shown dialog.
        correct.dismiss();
        correct.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(correct.isShowing());
    }

    @Test
    public void theRatingPromptStopsAfterRateOrNoThanksButNotLater() {
        // Later must leave the prompt on, while Rate and No, thanks turn it off; each round clears
        // APP_RATER and uses open() so that the prompt shows.
        int[] buttons = {DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int button : buttons) {
            rater.edit().clear().commit();
            open();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(button).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(button != DialogInterface.BUTTON_NEUTRAL, rater.getBoolean("DISABLED", false));
        }
        // Rate is the only button that starts an activity, so the next started activity is its
        // store link.
        assertEquals("market://details?id=com.quasaro.app", shadowOf(app).getNextStartedActivity().getDataString());

        // Nothing handles store links: no crash, and the prompt comes back.
        rater.edit().clear().commit();
        // Makes startActivity throw when nothing resolves the intent, as on a device without a
        // store.
        shadowOf(app).checkActivities(true);
        open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(rater.getBoolean("DISABLED", false));
    }

    @Test
    public void lettersClickUnlessTheSoundIsOff() {
        MainActivity game = play();
        game.keypad.getChildAt(0).performClick();
        assertEquals(1, soundsPlayed);
        // The flag is read only in onCreate, hence the new activity.
        prefs.edit().putInt("toggleSoundOnOff", 0).commit();
        game = play();
        game.keypad.getChildAt(0).performClick();
        assertEquals(1, soundsPlayed);
    }

    /** Hint, then Watch, and waits for the connection check to report. */
    static void watch(MainActivity game) throws InterruptedException {
        ShadowLog.clear();
        game.findViewById(R.id.btnHint).performClick();
        assertTrue(game.rewardDialog.isShowing());
        game.rewardDialog.findViewById(R.id.btnWatch).performClick();
        // Up to 250 rounds of 20 ms, about 5 s, until a line is logged under "TAG"; idling each
        // round delivers results posted to the main looper.
        for (int i = 0; i < 250 && ShadowLog.getLogsForTag("TAG").isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
    }

    @Test
    public void watchingTheAdGivesPointsAndTheFirstLetter() throws Exception {
        MainActivity game = play();
        Object firstAd = game.rewardedAd;
        assertNotNull(firstAd);
        // Something listening on port 53 of the loopback address lets the connection check pass;
        // the socket closes once watch returns.
        try (ServerSocket server = new ServerSocket(53, 5, InetAddress.getByName("127.0.0.1"))) {
            watch(game);
        }
        assertFalse(game.rewardDialog.isShowing());
        assertEquals(10, game.score);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals(letters(game)[0], ((TextView) hint.findViewById(R.id.tvHint)).getText().toString());
        assertNotNull(game.rewardedAd);
        // A new ad has been loaded after the first one was shown.
        assertNotSame(firstAd, game.rewardedAd);
        hint.findViewById(R.id.btnHintOk).performClick();
        // Ok on the hint dialog adds another 10.
        assertEquals(20, game.score);
        assertFalse(hint.isShowing());
    }

    @Test
    public void withoutAConnectionTheRewardDialogStays() throws Exception {
        MainActivity game = play();
        watch(game);
        assertEquals("Internet is not connected", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertTrue(game.rewardDialog.isShowing());
        assertEquals(0, game.score);
        game.rewardDialog.findViewById(R.id.btnClose).performClick();
        assertFalse(game.rewardDialog.isShowing());
    }
}
