/*
 * Exercises the Settings screen under Robolectric: the level spinner, the music and sound
 * switches, the reset dialog, the two information dialogs and the outside links. Every check reads
 * one of three things: the "sk_game" preferences, the dialog shown last, or the activity or
 * service the application was asked to start or stop. The helpers idle the main looper after
 * clicks so that posted work runs before the assertions.
 */
package com.quasaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("sk_game", Context.MODE_PRIVATE);

    /**
     * Idles after setup so that any selection event from the first layout has run before a test
     * checks that nothing was started.
     */
    Settings open() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Clicks a button and returns the dialog shown last, which is expected to be the one the click
     * opened.
     */
    AlertDialog click(Settings settings, int buttonId) {
        settings.findViewById(buttonId).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingALevelStartsItButTheFirstSelectionAndPlaceholderDoNot() {
        // With max_level 2 the spinner holds three entries: a placeholder at 0, then levels 1 and
        // 2.
        prefs.edit().putInt("max_level", 2).commit();
        Spinner spinner = open().findViewById(R.id.spnLevel);
        assertEquals(3, spinner.getCount());
        assertNull(started());
        // Position 2 stores level 2 and starts the game.
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, prefs.getInt("level", 0));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();
        // The placeholder starts nothing and keeps the stored level.
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started());
        assertEquals(2, prefs.getInt("level", 0));
    }

    @Test
    public void switchesStoreTheirFlagsAndDriveTheMusic() {
        Settings settings = open();
        SwitchMaterial music = settings.findViewById(R.id.switchMusicToggle);
        SwitchMaterial sound = settings.findViewById(R.id.switchSoundToggle);
        // Both switches are on when no keys are stored, which matches the default of 1.
        assertTrue(music.isChecked() && sound.isChecked());
        // Turning music off stops bckMusic and stores 0; turning it on starts the service and
        // stores 1.
        music.setChecked(false);
        assertEquals(bckMusic.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, prefs.getInt("toggleMusicOnOff", -1));
        music.setChecked(true);
        assertEquals(bckMusic.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, prefs.getInt("toggleMusicOnOff", -1));
        // The sound switch stores 0 or 1 in the same way.
        sound.setChecked(false);
        assertEquals(0, prefs.getInt("toggleSoundOnOff", -1));
        sound.setChecked(true);
        assertEquals(1, prefs.getInt("toggleSoundOnOff", -1));
    }

    @Test
    public void resetYesClearsEverythingAndNoKeepsIt() {
        prefs.edit().putInt("level", 3).putInt("max_level", 2).commit();
        Settings settings = open();
        AlertDialog dialog = click(settings, R.id.resetAllLevels);
        // No closes the dialog and changes nothing.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(3, prefs.getInt("level", 0));
        assertNull(started());
        // Yes clears the whole file, shows the toast and restarts the game.
        press(click(settings, R.id.resetAllLevels), DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getAll().isEmpty());
        assertEquals("Successfully Cleared all levels!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyAndDisclaimerShowAndOkClosesThem() {
        Settings settings = open();
        for (int buttonId : new int[] {R.id.btnPrivacyPolicy, R.id.btnDisclaimer}) {
            AlertDialog dialog = click(settings, buttonId);
            assertTrue(dialog.isShowing());
            // Both dialogs close through their neutral button.
            press(dialog, DialogInterface.BUTTON_NEUTRAL);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void linksOpenFacebookAndTheStore() {
        Settings settings = open();
        String page = "https://www.facebook.com/ExamplePage-100000000000000";
        settings.findViewById(R.id.btnFacebook).performClick();
        assertEquals(page, started().getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(app.getPackageManager()).installPackage(facebook);
        settings.findViewById(R.id.btnFacebook).performClick();
        assertEquals("fb://facewebmodal/f?href=" + page, started().getDataString());
        // Rate us opens the same store link as the rating prompt.
        settings.findViewById(R.id.btnRateUs).performClick();
        assertEquals("market://details?id=com.quasaro.app", started().getDataString());
    }
}
