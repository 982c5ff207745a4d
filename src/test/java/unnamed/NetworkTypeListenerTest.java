/*
 * Feeds Robolectric-made display infos to a NetworkTypeListener and collects the values it passes
 * to its callback, in call order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.telephony.TelephonyDisplayInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The telephony display info callback: a 5G-class override network is reported as fast (10), others as 5. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTypeListenerTest {
    /**
     * Each override type becomes one display info with the same fixed network type, so only the
     * override decides the reported value, and types::add keeps the reports in arrival order.
     */
    private static List<Integer> reported(int... overrideTypes) {
        List<Integer> types = new ArrayList<>();
        NetworkTypeListener listener = new NetworkTypeListener(types::add);
        for (int overrideType : overrideTypes) {
            listener.onDisplayInfoChanged(
                    (TelephonyDisplayInfo) ShadowTelephonyManager.createTelephonyDisplayInfo(13, overrideType));
        }
        return types;
    }

    @Test
    public void nrOverrideTypesAreReportedAsFast() {
        // OVERRIDE_NETWORK_TYPE_NR_NSA (3), NR_NSA_MMWAVE (4), NR_ADVANCED (5).
        assertEquals(List.of(10, 10, 10), reported(3, 4, 5));
    }

    @Test
    public void noneAndLteOverrideTypesAreReportedAsFive() {
        // OVERRIDE_NETWORK_TYPE_NONE (0), LTE_CA (1), LTE_ADVANCED_PRO (2).
        assertEquals(List.of(5, 5, 5), reported(0, 1, 2));
    }
}
