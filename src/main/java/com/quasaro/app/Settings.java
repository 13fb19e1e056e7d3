/*
 * Screen that reads and writes the sk_game preferences shared with the other screens. A spinner
 * lists Level 1 up to the saved max_level. Once the user picks one, it stores the number as level
 * and opens MainActivity. Two switches store music and sound as 1 or 0, and the music switch also
 * starts or stops the bckMusic service. Other buttons wipe all saved preferences after a
 * confirmation dialog, open the social page, show the privacy policy and disclaimer texts in
 * dialogs, or open the store listing.
 */
package com.quasaro.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ui.BaseActivity;

public class Settings extends BaseActivity {

    /**
     * Spinner labels built in onCreate: index 0 is a placeholder and index i reads "Level i".
     */
    public String[] levelNames;
    /**
     * Editor on prefs; each change below is followed by commit(), which writes synchronously
     * before the next screen is started.
     */
    public SharedPreferences.Editor prefsEditor;
    public Spinner levelSpinner;
    public SharedPreferences prefs;
    public SwitchMaterial musicToggle, soundToggle;
    /**
     * Set after the first onItemSelected call, so the selection the spinner reports when its
     * adapter is attached does not cause a level change.
     */
    public boolean spinnerInitialized = false;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Same preference file name as LevelCompleted and bckMusic use, so all three see the same
        // values.
        prefs = this.getApplicationContext().getSharedPreferences("sk_game", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        levelSpinner = findViewById(R.id.spnLevel);
        // Highest unlocked level, 0 when never stored; the array gets one extra slot for the
        // placeholder, so max_level 3 gives four entries: the placeholder, Level 1, Level 2 and
        // Level 3.
        int maxLevel = prefs.getInt("max_level", 0);
        levelNames = new String[maxLevel + 1];
        for (int i = 0; i <= maxLevel; i++) {
            if (i == 0) {
                // onItemSelected compares against this exact string to ignore the placeholder, so
                // the two must stay identical.
                levelNames[0] = "----------";
                continue;
            }
            levelNames[i] = "Level " + Integer.toString(i);
        }
        ArrayAdapter<String> levelAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, levelNames);
        levelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        levelSpinner.setAdapter(levelAdapter);
        levelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerInitialized) {
                    Object item = parent.getItemAtPosition(position);
                    // Skips the placeholder; any other item starts a level change.
                    if (item != null && !item.toString().equals("----------")) {
                        // The number is the second space-separated word of the label: "Level 7"
                        // splits into "Level" and "7", and 7 is stored under the level key.
                        String level = item.toString().split(" ")[1];
                        prefsEditor.putInt("level", Integer.parseInt(level));
                        prefsEditor.commit();
                        Intent intent = new Intent(Settings.this, MainActivity.class);
                        startActivity(intent);
                    }
                }
                // Runs on every call, so only the very first callback is skipped.
                spinnerInitialized = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        musicToggle = findViewById(R.id.switchMusicToggle);
        soundToggle = findViewById(R.id.switchSoundToggle);
        prefsEditor = prefs.edit();
        Button resetAllLevels = findViewById(R.id.resetAllLevels);
        resetAllLevels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog; only YES erases anything.
                AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this);
                builder.setTitle("Delete all Levels? Are you sure?");
                builder.setMessage("This will delete all your levels and starts from beginning.");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clear() removes every key in the file, not only level progress, so
                        // max_level, level and both switch settings go. The switches then fall
                        // back to their default of on.
                        prefsEditor.clear();
                        prefsEditor.commit();
                        Toast.makeText(Settings.this, "Successfully Cleared all levels!!!", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Settings.this, MainActivity.class);
                        // Started only after commit() has returned, so the cleared values are
                        // already stored.
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                // NO just closes the dialog and keeps the preferences.
                builder.setNegativeButton("NO", new ResetCancelListener());
                AlertDialog alerm = builder.create();
                alerm.show();
            }
        });
        // A missing key counts as on (default 1), so music and sound start enabled on a fresh
        // install or after a reset.
        if (prefs.getInt("toggleMusicOnOff", 1) == 1) {
            musicToggle.setChecked(true);
        } else {
            musicToggle.setChecked(false);
        }
        if (prefs.getInt("toggleSoundOnOff", 1) == 1) {
            soundToggle.setChecked(true);
        } else {
            soundToggle.setChecked(false);
        }
        // Attached after the setChecked calls above, so restoring the saved state does not start
        // or stop the service or rewrite the preference.
        musicToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int x;
                if (isChecked) {
                    // The service is started or stopped at once; the 1 or 0 stored after it is
                    // what bckMusic checks on each later start request.
                    startService(new Intent(Settings.this, bckMusic.class));
                    x = 1;
                } else {
                    stopService(new Intent(Settings.this, bckMusic.class));
                    x = 0;
                }
                prefsEditor.putInt("toggleMusicOnOff", x);
                prefsEditor.commit();
            }
        });
        soundToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only stored here; no service or player is touched for sound.
                int x = 0;
                if (isChecked) {
                    x = 1;
                }
                prefsEditor.putInt("toggleSoundOnOff", x);
                prefsEditor.commit();
            }
        });
//Facebook Start
        findViewById(R.id.btnFacebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pageId = "ExamplePage-100000000000000"; // id of the app's Facebook page
                String facebookUrl = "https://www.facebook.com/" + pageId;
                // getApplicationInfo throws when the com.facebook.katana package is not installed.
                // That case, a disabled app, or no activity for the fb URI all land in the catch,
                // which opens the plain https page URL instead.
                try {
                    // check if the facebook app is installed
                    ApplicationInfo info = getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    // check if the facebook app is enabled
                    if (info.enabled) {
                        int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                        String appUri;
                        // Installed app versions at or above this version code get a facewebmodal
                        // link that wraps the full page URL; lower ones get a page link built from
                        // the id alone.
                        if (versionCode >= 3002850) { //newer versions of fb app
                            appUri = "fb://facewebmodal/f?href=" + facebookUrl;
                        } else { //older versions of fb app
                            appUri = "fb://page/" + pageId;
                        }
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUri)));
                    } else
                        throw new Exception("Facebook is disabled");
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
                }
            }
        });
//Facebook End
//Privacy Policy Start
        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built with create() first and then configured, so the title, message and button
                // are set on the dialog itself rather than on the builder.
                AlertDialog alertDialog = new AlertDialog.Builder(Settings.this).create();
                alertDialog.setTitle("Privacy Policy");
                alertDialog.setMessage("\tThis privacy policy sets out how this app uses and protects any information that you give for this Application when you use them. Shabda Khoj Game is committed to ensuring that your privacy is protected. When we ask you to provide certain information while authenticating the app and issuing certain permission by which you can be identified while using Applications, then you can be assured that it will only be used in accordance with this privacy statement.\n\n\tShabda Khoj Game may change this policy from time to time by updating this section. This privacy policy was last updated on 20th April 2020. If we make any material changes to our policies, then we will either put message on our Application in order to comply with our policies.\n\t\n\n\tWhat Data we collect?\n" +
                        "\tCurrently we do not collect any data.\n" +
                        "\n\n" +
                        "\t\n" +
                        "\tHow your information is protected?\n" +
                        "\n" +
                        "\tWe ensure at it best to keep your valueable information secure. The use of this information is done while processing or using this Apps and which is temporary.\n" +
                        "\t\n" +
                        "\tWe do not take and store any sensitive details such as passwords.\n" +
                        "\tWe never store any information of android and facebook users.\n" +
                        "\n\t\n" +
                        "\tDo we disclose any information to third parties?\n\n" +
                        "\tWe do not sell, trade, or otherwise transfer to outside parties your personally identifiable information. None of your informations are stored in our database.\n" +
                        "\tShabda Khoj Game will not be responsible for any illegal activities on facebook. We never upload any data to facebook. By using our site, you consent to our privacy policy.\n" +
                        "\t\n" +
                        "\tContact:\n" +
                        "\tEmail at support@wordgame.example for assistance.\n" +
                        "\tThanks!!!\n\n");
                // The listener only dismisses the dialog.
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new PrivacyOkListener());
                alertDialog.show();
            }
        });
//Privacy Policy End
//Disclaimer Start
        findViewById(R.id.btnDisclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the privacy policy dialog: one neutral OK button that only
                // dismisses it.
                AlertDialog alertDialog = new AlertDialog.Builder(Settings.this).create();
                alertDialog.setTitle("Disclaimer");
                alertDialog.setMessage("This Application is not liable in any way by use of the content or information created or published by the User, by third parties or the application itself. Neither represent or warrant that \"This Application\" its services or information on this application reliable, correct or error free. This Application, its partners, owners, individuals related to their operation, shall not be liable for errors in the information provided on the application or the results of the actions that the user performs with such information. However there is no any thing that stop us for trying to create accurate and correct application as far as possible. Send us email on support@wordgame.example if you have any issues regarding this application.");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DisclaimerOkListener());
                alertDialog.show();
            }
        });
//Disclaimer End
//Rate Us Start
        findViewById(R.id.btnRateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //rate us
                try {
                    // A market: URI is handled by an installed store app; without one,
                    // startActivity throws ActivityNotFoundException, and the web listing for the
                    // same package id is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName()))); //first try to open in playstore app
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + getPackageName()))); //try to open in browser
                }
            }
        });
//Rate Us End
    }
}
