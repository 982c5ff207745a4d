/*
 * Lifecycle observer that mirrors an androidx Lifecycle onto a PlayerHost. Start and stop events
 * toggle the host's started flag, and destroy shuts the host down and unregisters this observer.
 */
package unnamed;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;

public final class PlaybackStateListener3 implements androidx.lifecycle.LifecycleEventObserver {
    final PlayerHost host;
    final androidx.lifecycle.Lifecycle lifecycle;

    public PlaybackStateListener3(PlayerHost playerHost, androidx.lifecycle.Lifecycle lifecycle) {
        this.host = playerHost;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner backgroundExecutor, Event playerState3) {
        // Ordinals 1, 4 and 5 are the start, stop and destroy states.
        int ordinal = playerState3.ordinal();
        if (ordinal == 1) {
            this.host.setStarted(true);
        } else if (ordinal == 4) {
            this.host.setStarted(false);
        } else if (ordinal == 5) {
            this.host.onDestroy();
            // Unregistering here means no further events arrive after destroy. Every other event
            // (create, resume, pause, any) is ignored.
            this.lifecycle.removeObserver(this);
        }
    }
}
