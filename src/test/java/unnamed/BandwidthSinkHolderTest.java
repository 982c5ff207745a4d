/*
 * Checks BandwidthSinkHolder's two sides. setListener moves the holder's event listener from the
 * previous BandwidthMeter to the new one. onBandwidthSample reaches the listeners added to the
 * holder's sink.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Bandwidth samples: the holder follows one meter at a time and passes its samples to its own listeners. */
@RunWith(RobolectricTestRunner.class)
public class BandwidthSinkHolderTest {
    // Records which listeners it holds.
    private static final class Meter implements BandwidthMeter {
        /**
         * Holds "add" and "remove" in the order the holder calls the meter.
         */
        final List<String> calls = new ArrayList<>();

        @Override public long getBitrateEstimate() { return 0; }
        @Override public TransferListener getTransferListener() { return null; }
        @Override public void addEventListener(Handler handler, EventListener listener) { calls.add("add"); }
        @Override public void removeEventListener(EventListener listener) { calls.add("remove"); }
    }

    @Test
    public void registrationMovesFromTheOldMeterToTheNewOne() {
        BandwidthSinkHolder holder = new BandwidthSinkHolder();
        Meter first = new Meter();
        Meter second = new Meter();

        holder.setListener(first);
        // Setting the same meter again must not register a second time.
        holder.setListener(first);
        holder.setListener(second);
        // Null only detaches from the second meter and attaches nothing.
        holder.setListener(null);

        assertEquals(List.of("add", "remove"), first.calls);
        assertEquals(List.of("add", "remove"), second.calls);
    }

    @Test
    public void samplesReachTheHoldersListeners() {
        BandwidthSinkHolder holder = new BandwidthSinkHolder();
        List<Long> samples = new ArrayList<>();
        holder.sink.addListener(new Handler(Looper.getMainLooper()),
                (elapsedMs, bytes, bitrate) -> samples.addAll(List.of((long) elapsedMs, bytes, bitrate)));

        holder.onBandwidthSample(250, 4096, 800_000);
        // The listener was added with a main-looper Handler. Idling the looper runs anything
        // posted to it before the list is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(250L, 4096L, 800_000L), samples);
    }
}
