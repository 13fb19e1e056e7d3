package ui;

import androidx.appcompat.app.AppCompatActivity;

/** Base class of every screen of the game. */
public class BaseActivity extends AppCompatActivity {
}
