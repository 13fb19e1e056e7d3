// Stand-in for the analytics service behind AnalyticsBridge: keeps everything in memory and sends
// nothing anywhere. Tasks run in order on one background thread of its own.
package w3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d2_2 {
    final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "analytics");
        thread.setDaemon(true);
        return thread;
    });
    final List<Bundle> events = new ArrayList<>();
    long lastId;
    String screenName;
    String instanceId;

    public void b(Runnable task) {
        executor.execute(task);
    }

    public synchronized long d() {
        return ++lastId;
    }

    public synchronized int c(String appId) {
        int count = 0;
        for (Bundle event : events) {
            if (appId.equals(event.getString("session"))) {
                count++;
            }
        }
        return count;
    }

    public synchronized List f(String session, String event) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle logged : events) {
            if (session.equals(logged.getString("session")) && logged.getString("event").startsWith(event)) {
                found.add(logged);
            }
        }
        return found;
    }

    public synchronized Map g(String name, String value, boolean includeInternal) {
        Map<String, Integer> counts = new HashMap<>();
        for (Bundle logged : events) {
            String event = logged.getString("event");
            if (name.equals(logged.getString("session")) && event.startsWith(value)
                    && (includeInternal || !event.startsWith("_"))) {
                counts.merge(event, 1, Integer::sum);
            }
        }
        return counts;
    }

    synchronized void log(String session, String event, Bundle extras) {
        Bundle logged = new Bundle(extras);
        logged.putString("session", session);
        logged.putString("event", event);
        events.add(logged);
    }

    synchronized void remove(String session, String event) {
        events.removeIf(logged -> session.equals(logged.getString("session"))
                && event.equals(logged.getString("event")));
    }

    synchronized Bundle last() {
        return events.isEmpty() ? new Bundle() : events.get(events.size() - 1);
    }

    synchronized String instanceId() {
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString();
        }
        return instanceId;
    }
}
