/*
 * Keeps the latest caption track and snapshot stored by setRequest, which also reports the track
 * to the host callback right away. The muted processor starts at false and replays its latest
 * value to each new subscriber.
 */
package unnamed;

import io.reactivex.processors.BehaviorProcessor;
import java.time.Duration;

import androidx.media3.common.util.ParsableByteArray;

public final class SessionInfoHolder implements PlaybackSessionInfo {
    public final BehaviorProcessor muted = BehaviorProcessor.createDefault(Boolean.FALSE);
    public CaptionTrack request;
    public PlaybackSnapshot snapshot;
    public final BitmapCallback host;

    public SessionInfoHolder(BitmapCallback host) {
        this.host = host;
    }

    public final void setRequest(CaptionTrack request, PlaybackSnapshot snapshot) {
        this.request = request;
        this.snapshot = snapshot;
        // The host is called after both fields are stored, so it can read the new snapshot from
        // this object.
        this.host.onResult(request);
    }

    @Override
    public final void setDuration(Duration callback) {
        throw null;
    }

    @Override
    public final CaptionTrack getRequest() {
        throw null;
    }

    @Override
    public final void prepare(ParsableByteArray account, Duration duration, int resultCode) {
        throw null;
    }

    @Override
    public final void setMuted(boolean clientSettings) {
        throw null;
    }

    @Override
    public final void seekTo(Duration duration) {
        throw null;
    }

    @Override
    public final void reset() {
        throw null;
    }
}
