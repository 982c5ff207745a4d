/*
 * Checks a counted Wi-Fi monitor against Robolectric's ConnectivityManager shadow. Each acquire
 * counts up and each release counts down. The network callback is registered on the first acquire
 * and unregistered when the count returns to zero. States reach subscribers through stateStream,
 * which emits UNKNOWN before any callback fires.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import io.reactivex.subscribers.TestSubscriber;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/** The Wi-Fi state monitor: one registration while acquired, states from the callback. */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {

    private final ConnectivityManager connectivityManager = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void registersOnceWhileAcquiredAndIgnoresUnmatchedRelease() {
        NetworkMonitor monitor = new NetworkMonitor(connectivityManager);
        // A release with nothing acquired is ignored, so the count cannot drop below zero and the
        // next acquire still registers.
        monitor.release();
        monitor.acquire();
        monitor.acquire();
        // Two acquires share one registration. The first release keeps it, and only the second
        // removes it.
        assertEquals(1, shadowOf(connectivityManager).getNetworkCallbacks().size());
        monitor.release();
        assertEquals(1, shadowOf(connectivityManager).getNetworkCallbacks().size());
        monitor.release();
        assertEquals(0, shadowOf(connectivityManager).getNetworkCallbacks().size());
        // After the count falls to zero, acquiring again registers a new callback.
        monitor.acquire();
        assertEquals(1, shadowOf(connectivityManager).getNetworkCallbacks().size());
    }

    @Test
    public void callbackReportsAvailableThenUnavailable() {
        NetworkMonitor monitor = new NetworkMonitor(connectivityManager);
        TestSubscriber<Object> states = new TestSubscriber<>();
        monitor.stateStream.subscribe(states);
        monitor.acquire();
        Network network = ShadowNetwork.newInstance(7);
        // Drives whatever callbacks the monitor registered, without depending on their class.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onLost(network);
        }
        // UNKNOWN comes first, then one state per callback in the order the callbacks were called.
        states.assertValues(NetworkState.UNKNOWN, NetworkState.AVAILABLE, NetworkState.UNAVAILABLE);
    }
}
