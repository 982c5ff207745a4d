/*
 * Relays scrub events from a seek bar to one of two hosts chosen by kind: kind 0 passes every
 * event to a TimeBar's scrub state machine, and any other kind passes only actions 1 and 2 to
 * MusicPlaybackControls.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;

public final class ScrubEventForwarder implements ScrubListener {
    private final int kind;
    public final View view;

    public ScrubEventForwarder(View timeBar, int type) {
        this.kind = type;
        this.view = timeBar;
    }

    @Override
    public final void onScrubEvent(int event, long position) {
        // The view must be the type that matches kind, or the cast throws ClassCastException;
        // events other than 1 and 2 are dropped for a nonzero kind.
        if (kind != 0) {
            if (event == 1 || event == 2) {
                MusicPlaybackControls paybackControllView = (MusicPlaybackControls) view;
                paybackControllView.titleBinder.onScrub(position, paybackControllView.timeBarStyle.state);
            }
            return;
        }
        ((TimeBar) view).scrubStateMachine.onScrubEvent(event, position);
    }
}
