/*
 * Contract for a playback component that fetches an ad plan as a future, offers stop, pause, reset
 * and release, and exposes a session stream.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.common.util.concurrent.ListenableFuture;

public interface PlaybackRestorer {
    public ListenableFuture fetchAdPlan(PlaybackStartMode2 startMode);

    public void stop();

    public void pause();

    public void reset();

    public void release();

    public Observable getSession();

    public ListenableFuture getPendingFuture();
}
