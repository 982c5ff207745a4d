/*
 * Mutable URI and last-update time, each paired with its own LatencyHolder; the no-argument
 * constructor leaves the URI null.
 */
package unnamed;

import android.net.Uri;

public final class MediaSourceState {
    public Uri uri;
    public long lastUpdateMs;
    public final LatencyHolder stats;

    public MediaSourceState(Uri uri) {
        this.uri = uri;
        this.stats = new LatencyHolder();
    }

    MediaSourceState() {
        this(null);
    }
}
