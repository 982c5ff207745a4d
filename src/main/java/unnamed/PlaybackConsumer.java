/*
 * Consumer with two modes: case 0 reports a stage entry to a PlaybackListener3, and any other case
 * writes a SegmentRange's cues as one sample into a Media3 TrackOutput.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;


import androidx.media3.common.util.Assertions;
import java.util.List;
import java.util.function.Consumer;

public final class PlaybackConsumer implements java.util.function.Consumer {
    private final int $switchingField;
    public final Object payload;
    public final long timestamp;
    public final int flags;

    public PlaybackConsumer(Object payload, long timestamp, int flags, int $switchingField) {
        this.$switchingField = $switchingField;
        this.payload = payload;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void accept(Object v) {
        switch (this.$switchingField) {
            case 0: {
                PlaybackListener3 listener = (PlaybackListener3) v;
                int flags = this.flags;
                long timestamp = this.timestamp;
                listener.onStageEntered((String) this.payload, timestamp, flags);
                return;
            }
            default: {
                // The bytes are loaded into the writer's own ParsableByteArray, reset to the new
                // array, so the full array length is passed as the sample size.
                SegmentRange extractorOutput = (SegmentRange) v;
                CueSampleWriter dest = (CueSampleWriter) this.payload;
                byte[] cuesWithDurationBytes = PlaybackCueHelper.bundleCuesToBytes((List) extractorOutput.segments, extractorOutput.durationMs);
                ParsableByteArray buffer = dest.reader;
                buffer.reset(cuesWithDurationBytes);
                int size = cuesWithDurationBytes.length;
                TrackOutput output = dest.writer;
                output.sampleData(buffer, size);
                long adjustedTimeUs = this.timestamp;
                // This constant is Media3's C.TIME_UNSET. In that case the track offset must also
                // be unset (Long.MAX_VALUE) and the stored timestamp is used as is. With an unset
                // offset the start time is added, e.g. 5000 + 200 = 5200. With an offset of 1000
                // the result is 200 + 1000 = 1200, and the stored timestamp is ignored.
                if (extractorOutput.startTimeMs == -9223372036854775807L) {
                    Assertions.checkState(dest.track.timeOffset == Long.MAX_VALUE);
                } else if (dest.track.timeOffset == Long.MAX_VALUE) {
                    adjustedTimeUs += extractorOutput.startTimeMs;
                } else {
                    adjustedTimeUs = extractorOutput.startTimeMs + dest.track.timeOffset;
                }
                // The lowest flag bit is always set on top of the constructor's flags.
                output.sampleMetadata(adjustedTimeUs, this.flags | 1, size, 0, null);
                return;
            }
        }
    }

    public final Consumer andThen(Consumer after) {
        switch (this.$switchingField) {
            case 0:
                return Consumer.super.andThen(after);
            default:
                return Consumer.super.andThen(after);
        }
    }
}
