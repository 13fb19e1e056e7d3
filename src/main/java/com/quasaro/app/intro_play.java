/*
 * Menu screen whose three buttons open Settings, help or MainActivity. Each intent is built from
 * the application context but launched from this activity. The new screen therefore opens in the
 * same task, and this menu stays underneath it for the Back button.
 */
package com.quasaro.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ui.BaseActivity;

public class intro_play extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_play);
        findViewById(R.id.btnSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intro_play.this.startActivity(new Intent(intro_play.this.getApplicationContext(), Settings.class));
            }
        });
        findViewById(R.id.btnHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intro_play.this.startActivity(new Intent(intro_play.this.getApplicationContext(), help.class));
            }
        });
        findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play opens MainActivity without closing this menu.
                intro_play.this.startActivity(new Intent(intro_play.this.getApplicationContext(), MainActivity.class));
            }
        });
    }
}
