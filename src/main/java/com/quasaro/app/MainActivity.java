/*
 * Runs the word puzzle on one screen. onCreate restores score, level and the sound flag from the
 * "sk_game" preferences, loads the word list from the words.json asset, starts the music service,
 * wires the hint, check and reward-dialog buttons, requests a rewarded ad and may show the rating
 * prompt, then builds the first keypad. checkWord compares formedWord with the current word: a
 * miss rebuilds the same level, a match scores, saves the next level and builds that one. level is
 * a 1-based index into words, so every lookup uses level - 1.
 */
package com.quasaro.app;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import a3.b_2;
import app.ui.CancelDialogListener;
import app.ui.ConnectivityCheckListener;
import app.ui.DialogDismissListener;
import app.ui.DisableRatingNegativeListener;
import app.ui.DismissAdDialogListener;
import app.ui.DismissDialogRunnable;
import app.ui.HintDialogConfirmListener;
import app.ui.HintDialogListener;
import app.ui.KeypadClickListener;
import app.ui.RateAppListener;
import app.ui.RewardedAdCallback;
import app.ui.StringListTypeToken;
import j2.e_2;
import ui.BaseActivity;

/**
 * The game: the letters of the current level's word are shuffled on a keypad, and the player taps
 * them in order to form the word. Progress lives in the "sk_game" preferences file.
 */
public class MainActivity extends BaseActivity {
    /**
     * Held in memory and written to the preferences only in onPause, while level is written
     * straight away by checkWord.
     */
    public int score;
    public String formedWord = "";
    public TextView formedText;
    public boolean soundMuted;
    public Dialog rewardDialog;
    public b_2 rewardedAd;
    public SharedPreferences prefs;
    /**
     * Each entry is one level's tiles separated by single spaces, e.g. "C A T"; buildKeypad splits
     * on that space and checkWord strips all whitespace.
     */
    public List<String> words;
    /**
     * 1-based; a value above words.size() means every level is solved, and buildKeypad then opens
     * LevelCompleted.
     */
    public int level;
    public TextView scoreText;
    public LinearLayout keypad;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getApplicationContext().getSharedPreferences("sk_game", Context.MODE_PRIVATE);
        score = prefs.getInt("score", 0);
        level = prefs.getInt("level", 1);
        // A missing key counts as on, as in Settings.
        soundMuted = prefs.getInt("toggleSoundOnOff", 1) == 0;
        scoreText = findViewById(R.id.tvScore);
        scoreText.setText("Score: " + score);
        formedText = findViewById(R.id.formedText);
        keypad = findViewById(R.id.keypad);
        // try-with-resources closes the asset stream; a read failure is rethrown unchecked, so
        // onCreate fails rather than running without a word list.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("words.json"), StandardCharsets.UTF_8)) {
            words = new Gson().fromJson(reader, new StringListTypeToken().getType());
        } catch (IOException e) {
            throw new IllegalStateException("words.json cannot be read", e);
        }
        // bckMusic checks toggleMusicOnOff itself.
        startService(new Intent(this, bckMusic.class));
        rewardDialog = new Dialog(this);
        rewardDialog.setContentView(R.layout.dialog_reward);
        rewardDialog.findViewById(R.id.btnWatch).setOnClickListener(new ConnectivityCheckListener(this));
        rewardDialog.findViewById(R.id.btnClose).setOnClickListener(new DismissAdDialogListener(this));
        // Hint only opens the reward dialog; the tests show the first-letter dialog appearing only
        // after Watch succeeds.
        findViewById(R.id.btnHint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardDialog.show();
            }
        });
        findViewById(R.id.btnCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWord();
            }
        });
        b_2.b(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e_2(new e_2.a()), new RewardedAdCallback(this));
        // Shown on every start until "DISABLED" is set in APP_RATER; in the tests Rate and No,
        // thanks set it and Later leaves it unset.
        if (!getSharedPreferences("APP_RATER", Context.MODE_PRIVATE).getBoolean("DISABLED", false)) {
            new AlertDialog.Builder(this)
                    .setTitle("Rate this game")
                    .setMessage("If you enjoy playing, please take a moment to rate the game.")
                    .setPositiveButton("Rate", new RateAppListener(this))
                    .setNegativeButton("No, thanks", new DisableRatingNegativeListener(this))
                    .setNeutralButton("Later", new CancelDialogListener())
                    .show();
        }
        buildKeypad();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // commit writes synchronously, so the score is on disk before the activity can be killed
        // after pausing.
        prefs.edit().putInt("score", score).commit();
    }

    /** Lays out the current level's letters in shuffled order, or ends the game after the last level. */
    public void buildKeypad() {
        // With five words, level 6 lands here; no keypad is built and formedWord keeps its last
        // value.
        if (level > words.size()) {
            startActivity(new Intent(this, LevelCompleted.class));
            return;
        }
        formedWord = "";
        formedText.setText("");
        formedText.setVisibility(View.INVISIBLE);
        keypad.removeAllViews();
        // Arrays.asList wraps the split array as a fixed-size list, which shuffle may still
        // reorder in place; "C A T" gives three buttons in random order.
        List<String> letters = Arrays.asList(words.get(level - 1).split(" "));
        Collections.shuffle(letters);
        for (String letter : letters) {
            AppCompatButton button = new AppCompatButton(this);
            button.setText(letter);
            button.setOnClickListener(new KeypadClickListener(this, button));
            keypad.addView(button);
        }
    }

    public void checkWord() {
        // Spaces are removed from the word before comparing, so the tiles "C A T" must be formed
        // as "CAT"; a wrong word rebuilds and reshuffles the keypad, which also clears formedWord.
        if (!formedWord.equals(words.get(level - 1).replaceAll("\\s+", ""))) {
            Toast.makeText(this, "Wrong word, try again", Toast.LENGTH_SHORT).show();
            buildKeypad();
            return;
        }
        // Animated from the old to the new score before score changes, e.g. 20 to 30.
        animateScore(score, score + 10);
        score += 10;
        // The stored level moves past the solved one ahead of level++ below; max_level keeps the
        // highest level solved, e.g. solving level 3 with max_level 2 stores 3.
        prefs.edit()
                .putInt("level", level + 1)
                .putInt("max_level", Math.max(level, prefs.getInt("max_level", 0)))
                .commit();
        level++;
        Dialog dialog = new AlertDialog.Builder(this).setMessage("Correct!").show();
        DismissDialogRunnable dismiss = new DismissDialogRunnable(dialog);
        // Closing the dialog by hand passes the handler and the pending runnable to
        // DialogDismissListener; the tests show the 2000 ms close then no longer fires on a
        // re-shown dialog.
        dialog.setOnDismissListener(new DialogDismissListener(handler, dismiss));
        handler.postDelayed(dismiss, 2000);
        // Runs after level++, so it shows the next word or, after the last one, LevelCompleted.
        buildKeypad();
    }

    /** Counts the score shown from one value to the other. */
    public void animateScore(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scoreText.setText("Score: " + animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Plays res/raw/<name in lower case> once, unless the sound is off. */
    public void playSound(String name) {
        if (soundMuted) {
            return;
        }
        // Lower-casing with Locale.ROOT gives the same resource name whatever the device locale,
        // e.g. "Tap" becomes "tap".
        MediaPlayer player = MediaPlayer.create(this, getResources().getIdentifier(name.toLowerCase(Locale.ROOT), "raw", getPackageName()));
        // create returns null when the sound cannot be played; the game goes on without it.
        if (player == null) {
            return;
        }
        // Each call creates its own player, and releasing it when playback ends keeps players from
        // piling up.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    /** Shows the first letter of the current word. */
    public void showHint() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_hint);
        ((TextView) dialog.findViewById(R.id.tvHint)).setText(words.get(level - 1).split(" ")[0]);
        dialog.findViewById(R.id.btnHintOk).setOnClickListener(new HintDialogListener(this, dialog));
        dialog.findViewById(R.id.btnHintThanks).setOnClickListener(new HintDialogConfirmListener(this, dialog));
        dialog.show();
    }
}
