/*
 * Screen with two buttons, each set in bold in a font loaded from the bundled MANGAL.TTF asset, as
 * is the message text. One button erases everything saved in the sk_game preferences and opens
 * MainActivity. The other opens this app's store listing. It writes to the same preference file
 * that Settings reads.
 */
package com.quasaro.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ui.BaseActivity;

public class LevelCompleted extends BaseActivity {
    public SharedPreferences.Editor prefsEditor;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_completed);
        Typeface tf = Typeface.createFromAsset(getAssets(), "MANGAL.TTF");
        TextView textView = findViewById(R.id.tvMessage);
        textView.setTypeface(tf, Typeface.BOLD);
        prefsEditor = getApplicationContext().getSharedPreferences("sk_game", Context.MODE_PRIVATE).edit();
        Button btnClear = findViewById(R.id.btnClear);
        btnClear.setTypeface(tf, Typeface.BOLD);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() drops every key in the file, including max_level and the music and sound
                // switches; commit() writes synchronously before MainActivity is started.
                prefsEditor.clear();
                prefsEditor.commit();
                Intent intent = new Intent(LevelCompleted.this, MainActivity.class);
                startActivity(intent);
            }
        });
        Button btnUpdate = findViewById(R.id.btnUpdate);
        btnUpdate.setTypeface(tf, Typeface.BOLD);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //rate us
                try {
                    // If no installed app handles the market: URI, startActivity throws
                    // ActivityNotFoundException, and the catch opens the web listing for the same
                    // package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName()))); //first try to open in playstore app
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + getPackageName()))); //try to open in browser
                }
            }
        });
    }
}
