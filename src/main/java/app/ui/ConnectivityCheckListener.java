package app.ui;

import android.view.View;

import com.quasaro.app.MainActivity;

public final class ConnectivityCheckListener implements View.OnClickListener  {
    public final MainActivity activity;
    public ConnectivityCheckListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Create and execute the InternetCheckTask
        new InternetCheckTask(new ConnectionCheck());
    }

    // Listener handed to the task; lets the task reach back to this click listener
    final class ConnectionCheck implements InternetCheckTask.ConnectionListener {
        /**
         * This gives InternetCheckTask a way back to activity once the check ends. Each click
         * builds a new task and a new instance of this class.
         */
        ConnectivityCheckListener outer() {
            return ConnectivityCheckListener.this;
        }
    }
}
