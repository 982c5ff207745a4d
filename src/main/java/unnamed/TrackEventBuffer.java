/*
 * Queues track events until a delegate sink is set, and after that dispatches new events straight
 * to it.
 */
package unnamed;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import androidx.media3.common.Format;
import java.util.List;

final class TrackEventBuffer implements TrackEventSink {
    public volatile TrackEventSink delegate = null;
    public final List pendingEvents = new ArrayList();

    /**
     * The volatile read avoids locking once a delegate exists. The second read under the lock
     * catches a delegate set between the two reads, in which case the event is dispatched rather
     * than queued.
     */
    private final void enqueueOrDispatch(Consumer activityCallback) {
        if (this.delegate == null) {
            synchronized (this) {
                if (this.delegate == null) {
                    this.pendingEvents.add(activityCallback);
                    return;
                }
            }
        }
        activityCallback.accept(this.delegate);
    }

    @Override // unnamed.TrackEventSink
    public final void onComplete() {
        enqueueOrDispatch(new DispatchingConsumer8(2));
    }

    @Override // unnamed.TrackEventSink
    public final void onEvent(TrackType trackType, Format trackFormat, long j, String str) {
        enqueueOrDispatch(new TrackEvent(trackType, trackFormat, j, str));
    }
}
