/*
 * Shows no layout; launches intro_play and finishes at once, so Back from there does not return
 * here.
 */
package com.quasaro.app;

import android.content.Intent;
import android.os.Bundle;

import ui.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, intro_play.class));
        finish();
    }
}
