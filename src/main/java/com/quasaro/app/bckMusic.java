/*
 * Service that plays a bundled track on a loop at low volume. onCreate prepares the looping player
 * once per service instance. Each start request plays it only if toggleMusicOnOff is not 0, and
 * onDestroy stops and releases it. Settings starts and stops the service from its music switch.
 */
package com.quasaro.app;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class bckMusic extends Service {
    public MediaPlayer mediaPlayer;
    public SharedPreferences prefs;

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d(null, "Service Started!");
        this.mediaPlayer = MediaPlayer.create(this, R.raw.bcksnd);
        this.mediaPlayer.setLooping(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        prefs = getApplicationContext().getSharedPreferences("sk_game", MODE_PRIVATE);
        System.out.println("toggleMusicOnOff: " + prefs.getInt("toggleMusicOnOff", 0));
        // A missing key counts as on, so the track plays even after the preferences were cleared.
        if (prefs.getInt("toggleMusicOnOff", 1) != 0) {
            this.mediaPlayer.start();
            this.mediaPlayer.setVolume(0.1f, 0.1f);
        }
        Log.d(null, "Media Player started!");
        if (!this.mediaPlayer.isLooping()) {
            Log.d(null, "Problem in Playing Audio");
        }
        // If the process is killed, the service is not recreated until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            // Nulling the field makes a repeated onDestroy skip the stop and release calls.
            this.mediaPlayer = null;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
