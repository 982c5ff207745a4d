/*
 * Three callbacks that receive a SabrPlaybackController2: a position update with a long value, a
 * prepare that returns a ListenableFuture, and a release.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PlaybackCallbacks4 {

    public void onPositionUpdate(SabrPlaybackController2 sabrPlaybackController, long j);

    public ListenableFuture prepare(SabrPlaybackController2 sabrPlaybackController);

    public void release(SabrPlaybackController2 sabrPlaybackController);

}
