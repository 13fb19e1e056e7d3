package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;

import com.quasaro.app.MainActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import a3.b_2;

// Define an AsyncTask for checking internet connectivity
public final class InternetCheckTask extends AsyncTask<Void, Void, Boolean> {

    public ConnectionListener listener;
    public interface ConnectionListener {}

    public InternetCheckTask(ConnectivityCheckListener.ConnectionCheck listener) {
        this.listener = listener;
        // The constructor starts the task itself, so callers only construct it; an AsyncTask
        // instance can execute once.
        execute();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // Check internet connectivity
        try {
            Socket socket = new Socket();
            // This is a TCP connect to port 53 with a 2000 ms limit. Any IOException, including a
            // timeout, counts as not connected.
            socket.connect(new InetSocketAddress(System.getProperty("connectivity.host", "8.8.8.8"), 53), 2000);
            socket.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean isConnected) {
        ConnectionListener listener = this.listener;

        // This cast holds because the only constructor takes a ConnectionCheck.
        ConnectivityCheckListener.ConnectionCheck check = (ConnectivityCheckListener.ConnectionCheck) listener;
        if (isConnected) {
            // Internet is connected
            Log.d("TAG", "Internet is connected");
            MainActivity activity = check.outer().activity;
            System.out.println("Intel inside");
            Dialog rewardDialog = activity.rewardDialog;
            if (rewardDialog != null) {
                rewardDialog.dismiss();
            }
            // With no ad stored, a connected check only dismisses the dialog.
            b_2 rewardedAd = activity.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.c(activity, new RewardGrantListener(activity));
            }

        } else {
            // Internet is not connected
            Log.d("TAG", "Internet is not connected");
        }
    }
}
