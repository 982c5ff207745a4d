package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * What one track's buffer holds, as the buffer manager hands it to the media engine: the segments
 * still pending, the buffered and the loading time ranges, whether the buffer is near its end, the
 * last timestamp in seconds (null when none was seen) and the buffer's state code (may be null).
 */
public final class BufferState {
    public BufferState(ArrayList pendingSegments, ArrayList bufferedRanges, ArrayList loadingRanges,
            boolean nearEnd, Double lastTimestampSeconds, Integer state) {
        this.pendingSegments = pendingSegments;
        this.bufferedRanges = bufferedRanges;
        this.loadingRanges = loadingRanges;
        this.nearEnd = nearEnd;
        this.lastTimestampSeconds = lastTimestampSeconds;
        this.state = state;
    }

    final ArrayList pendingSegments;

    final ArrayList bufferedRanges;

    final ArrayList loadingRanges;

    final boolean nearEnd;

    final Double lastTimestampSeconds;

    final Integer state;
}
