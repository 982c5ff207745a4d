package unnamed;

import androidx.core.util.Consumer;
import androidx.media3.common.Format;

/**
 * One onEvent call that TrackEventBuffer holds until its sink exists; accept replays it on the
 * TrackEventSink it is given.
 */
public final class TrackEvent implements Consumer {
    public final TrackType trackType;
    public final Format trackFormat;
    public final long timeUs;
    public final String formatKey;

    public TrackEvent(TrackType trackType, Format trackFormat, long timeUs, String formatKey) {
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.timeUs = timeUs;
        this.formatKey = formatKey;
    }

    @Override
    public final void accept(Object obj) {
        ((TrackEventSink) obj).onEvent(this.trackType, this.trackFormat, this.timeUs, this.formatKey);
    }
}
