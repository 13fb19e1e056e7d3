/*
 * Appends a pressed keypad letter to the word being built in the activity. It animates the button,
 * plays "Klik1", shows formedText and writes the joined text back. It then whitens and disables
 * the button so it cannot be pressed again.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;

import com.quasaro.app.MainActivity;
import com.quasaro.app.R;

/** Listener for keypad buttons */
public final class KeypadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AppCompatButton button;


    public KeypadClickListener(MainActivity activity, AppCompatButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.btnanim));
        activity.playSound("Klik1");
        activity.formedText.setVisibility(View.VISIBLE);
        // getting selected alphabet
        String selectedAlphabet = button.getText().toString().replaceAll("\\s+", "");
        // Whitespace is stripped from both parts, so a shown text of "C A" plus a button reading "
        // T" gives formedWord "CAT".
        activity.formedWord = activity.formedText.getText().toString() + selectedAlphabet;
        activity.formedWord = activity.formedWord.replaceAll("\\s+", "");
        activity.formedText.setText(activity.formedWord);
        button.setTextColor(Color.parseColor("#FFFFFF"));
        button.setEnabled(false);
    }
}
