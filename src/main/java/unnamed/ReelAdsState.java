/*
 * Holds per-command ads state: the last value seen, wrapped in an Optional, and whether entry was
 * marked.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

public final class ReelAdsState implements ReelAdsItem {
    public Optional lastValue;
    public final CommandProto key;
    public boolean entered;

    public ReelAdsState(CommandProto commandProto) {
        this.lastValue = Optional.empty();
        this.entered = false;
        this.key = commandProto;
    }

    public final void markEntered() {
        this.entered = true;
    }

    // The built requests are not stored.
    static {
        // These builds run once during class initialization, so a failure in them surfaces as an
        // ExceptionInInitializerError on first use of the class.
        FetchRequestBuilder b = RetryPolicy.builder(PrefetchRequest.DEFAULT_PREBUFFER);
        // The two requests differ only in media duration: 0 ms here and 2000 ms below.
        b.setMediaDurationMs(0L);
        b.setPrefetchPlaybackContextWrapper(PrefetchPlaybackContextWrapper.newBuilder().build());
        b.setFetchMode(3);
        b.build();
        FetchRequestBuilder b2 = RetryPolicy.builder(PrefetchRequest.DEFAULT_PREBUFFER);
        b2.setMediaDurationMs(2000L);
        b2.setPrefetchPlaybackContextWrapper(PrefetchPlaybackContextWrapper.newBuilder().build());
        b2.setFetchMode(3);
        b2.build();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash use only the key and the last value; the entered flag is ignored,
        // so two states that differ only in it compare equal.
        if (!(obj instanceof ReelAdsState)) {
            return false;
        }
        ReelAdsState reelAdsState = (ReelAdsState) obj;
        return this.lastValue.equals(reelAdsState.lastValue) && Objects.equals(this.key, reelAdsState.key);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.lastValue);
    }
}
