/*
 * Base for media chunks that keep their own start, end and last-sample times, read under the
 * instance lock and settable by subclasses. An unset start or end, media3's C.TIME_UNSET value, is
 * passed to the base class as 0. The fields keep the original values, so the getters can still
 * return the unset marker.
 */
package unnamed;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

public abstract class TimedMediaChunk extends BaseMediaChunk {
    public TimedMediaChunk(DataSource chunkSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, long lastSampleTimeUs) {
        super(chunkSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs == -9223372036854775807L ? 0L : startTimeUs, endTimeUs == -9223372036854775807L ? 0L : endTimeUs, chunkIndex, -9223372036854775807L, lastSampleTimeUs);
        this.lastSampleTimeUs = lastSampleTimeUs;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public final synchronized long getEndTimeUs() {
        return this.endTimeUs;
    }

    public final synchronized long getLastSampleTimeUs() {
        return this.lastSampleTimeUs;
    }

    public final synchronized long getStartTimeUs() {
        return this.startTimeUs;
    }

    public final synchronized DataSpec getFormat() {
        return this.format;
    }

    protected long lastSampleTimeUs;
    protected long startTimeUs;
    protected long endTimeUs;
    /**
     * Initialized from the base class's dataSpec field after the super constructor has run;
     * getFormat returns this DataSpec.
     */
    protected DataSpec format = dataSpec;
}
