/*
 * Probes network reach with a TCP socket off the main thread; on success it closes the reward
 * dialog and hands the rewarded ad a RewardGrantListener. The constructor calls execute, so
 * creating the task starts it. onPostExecute reaches the activity through the ConnectionCheck's
 * outer listener.
 */
package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.quasaro.app.MainActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

// Define an AsyncTask for checking internet connectivity
public final class InternetCheckTask extends AsyncTask<Void, Void, Boolean> {

    public ConnectionListener listener;
    public interface ConnectionListener {}

    public InternetCheckTask(ConnectivityCheckListener.ConnectionCheck listener) {
        this.listener = listener;
        execute();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // Check internet connectivity
        try {
            Socket socket = new Socket();
            // The host comes from the connectivity.host system property with a fixed default; port
            // 53 and a 2000 ms connect timeout bound the wait, and any IOException counts as
            // offline.
            socket.connect(new InetSocketAddress(System.getProperty("connectivity.host", "8.8.8.8"), 53), 2000);
            socket.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean isConnected) {
        ConnectivityCheckListener.ConnectionCheck check = (ConnectivityCheckListener.ConnectionCheck) listener;
        if (isConnected) {
            // Internet is connected
            Log.d("TAG", "Internet is connected");
            MainActivity activity = check.outer().activity;
            System.out.println("Intel inside");
            if (activity.rewardDialog != null) {
                activity.rewardDialog.dismiss();
            }
            if (activity.rewardedAd != null) {
                activity.rewardedAd.c(activity, new RewardGrantListener(activity));
            }

        } else {
            // Internet is not connected
            Log.d("TAG", "Internet is not connected");
        }
    }
}
