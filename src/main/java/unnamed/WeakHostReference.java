/*
 * Weak reference to a playback session, so the reference alone does not keep that session from
 * being garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHostReference extends WeakReference {
    public WeakHostReference(PlaybackSession2 playbackSession) {
        super(playbackSession);
    }
}
