/*
 * Forwards all sample data and metadata to a wrapped TrackOutput unchanged. Before each metadata
 * call, it adds the sample size to a running total and compares the sample time and total against
 * the shared AdaptiveState. That can raise one first-switch notice per state, or one up or down
 * switch per itag. All decisions are made in sampleMetadata; the data methods pass straight
 * through.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.DataReader;
import androidx.media3.extractor.TrackOutput;

final class SampleCountingOutput implements TrackOutput {
    private final TrackOutput delegate;
    private final AdaptiveState state;
    private final int trackType;
    private final Format format;
    /**
     * Running total of the sizes of all samples seen by this output, and never reset. It is
     * compared with the per-itag threshold.
     */
    private int sampleCount = 0;

    public SampleCountingOutput(TrackOutput delegate, AdaptiveState state, int trackType, Format format) {
        this.delegate = delegate;
        this.state = state;
        this.trackType = trackType;
        this.format = format;
    }

    @Override
    public final int sampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return g(input, length, allowEndOfInput);
    }

    @Override
    public final void format(Format format) {
        delegate.format(format);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length) {
        sampleData(data, length, 0);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length, int offset) {
        delegate.sampleData(data, length);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        int total = sampleCount += size;
        String id = format.id;
        AdaptiveState state = this.state;
        // A disabled state, an id with no itag (-1), or an itag that has already switched skips
        // all checks, and the sample is only forwarded.
        if (!state.disabled) {
            int tag = StreamingUtils.parseItagInt(id);
            if (tag != -1) {
                Set switchedItags = state.switchedItags;
                Integer itag = tag;
                if (!switchedItags.contains(itag)) {
                    TimeUnit rawTimeUnit = TimeUnit.MICROSECONDS;
                    // Compares the sample time in milliseconds with baseTimeMs + offsetMs.
                    // Example: base 1000 and offset 500 give a 1500 ms window, so timeUs 1,200,000
                    // (1200 ms) falls inside it.
                    if (timeUs / 1000L < (Long) state.baseTimeMs.get() + ((Integer) state.offsetMs.get()).intValue()) {
                        Long limit = (Long) state.thresholds.get(itag);
                        // Inside the window, the first-switch notice fires once when the itag's
                        // threshold is at most total + offset. Example: threshold 4000 with total
                        // 3000 and offset 1200 (4200) fires, and notified then blocks any repeat.
                        if (!state.notified && limit != null && limit <= total + offset) {
                            ((AbrSwitchListener) state.listener.get()).notifyFirstSwitch();
                            state.notified = true;
                            LogCategory category = LogCategory.ABR;
                            TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                        }
                    } else {
                        // Past the window, trackType 1 sends a down switch and any other value
                        // sends an up switch. The itag is recorded so it never triggers again.
                        int trackType = this.trackType;
                        LogCategory category = LogCategory.ABR;
                        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                        if (trackType == 1) {
                            ((AbrSwitchListener) state.listener.get()).notifyDownSwitch();
                            switchedItags.add(itag);
                        } else {
                            ((AbrSwitchListener) state.listener.get()).notifyUpSwitch();
                            switchedItags.add(itag);
                        }
                    }
                }
            }
        }
        // The sample is always forwarded, after the checks, whatever they decide.
        delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    public final void f() {
    }

    public final int g(DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return delegate.sampleData(input, length, allowEndOfInput);
    }

    @Override
    public final int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        return delegate.sampleData(input, length, allowEndOfInput, sampleDataPart);
    }
}
