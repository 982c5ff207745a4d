/*
 * Tracks one playlist entry: a MaskingMediaSource wrapping the given source, the window index
 * where its timeline starts, the media periods created from it, a removed flag and a fresh Object
 * as its unique identity. a() exposes the current timeline, b() that identity, and reset
 * re-positions the entry and clears its periods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

final class MediaSourceHolder implements btu {
    public int firstWindowIndex;
    public boolean isRemoved;
    public final MaskingMediaSource mediaSource;
    public final List mediaPeriods;
    public final Object uid;

    public MediaSourceHolder(MediaSource source, boolean z) {
        this.mediaSource = new MaskingMediaSource(source, z);
        this.mediaPeriods = new ArrayList();
        this.uid = new Object();
    }

    @Override
    public final Timeline a() {
        return this.mediaSource.getTimeline();
    }

    @Override
    public final Object b() {
        return this.uid;
    }

    public final void reset(int i) {
        this.firstWindowIndex = i;
        this.isRemoved = false;
        this.mediaPeriods.clear();
    }
}
