/*
 * Drives an AnalyticsBridge built over a fresh d2_2 under Robolectric, so that Bundle works
 * outside a device. The tests queue calls that carry Bundle extras and assert what the read calls
 * return, including while the delegate is kept busy by a slow task.
 */
package app.analytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import w3.d2_2;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    /**
     * These fields are rebuilt for each test, because JUnit makes a new instance for every test
     * method.
     */
    final d2_2 delegate = new d2_2();
    final AnalyticsBridge bridge = new AnalyticsBridge(delegate);

    /**
     * Takes alternating keys and values, e.g. ("level", "2") gives {level=2}; an odd count throws
     * at pairs[i + 1].
     */
    static Bundle bundle(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    @Test
    public void eventsAreLoggedReadAndRemoved() {
        bridge.l("game", "level_up", bundle("level", "2"));
        bridge.l("game", "level_end", bundle());
        bridge.i(bundle("session", "game", "event", "_start", "mode", "hint"));
        // g and j wait for the tasks queued before them.
        assertEquals("_start", bridge.g());
        assertEquals("game", bridge.j());
        assertEquals(3, bridge.c("game"));
        List<Bundle> levels = bridge.e("game", "level");
        assertEquals(2, levels.size());
        assertEquals("2", levels.get(0).getString("level"));
        assertEquals("hint", ((Bundle) bridge.e("game", "_start").get(0)).getString("mode"));
        assertEquals(Map.of("level_up", 1, "level_end", 1), bridge.h("game", "", false));
        assertEquals(3, bridge.h("game", "", true).size());

        bridge.d("game", "level_up", bundle());
        bridge.g();
        List<Bundle> left = bridge.e("game", "level");
        assertEquals(1, left.size());
        assertEquals("level_end", left.get(0).getString("event"));
        assertEquals(2, bridge.c("game"));
    }

    @Test
    public void screenNameIdsAndInstanceId() {
        bridge.a("Menu");
        bridge.l0("Settings");
        assertEquals("Menu", bridge.f());
        bridge.l0("Menu");
        assertNull(bridge.f());
        long first = bridge.b();
        assertTrue(bridge.b() > first);
        String id = bridge.k();
        assertNotNull(id);
        assertEquals(id, bridge.k());
    }

    @Test
    public void aBusyServiceTimesOutShortReadsButNotLongOnes() {
        // This task holds the delegate for 200 ms; the test expects f() to give null while it
        // runs, k() to still answer, and a later f() to give "Menu".
        delegate.b(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        bridge.a("Menu");
        assertNull(bridge.f());
        assertNotNull(bridge.k());
        assertEquals("Menu", bridge.f());
    }
}
