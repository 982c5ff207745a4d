/*
 * Hooks the time bar into a scrub state machine: it reports when the thumb is near the played
 * edge, and jumps to the window end when the state becomes 3.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControlsTimeBar;

public final class TimeBarTouchHandler extends ScrubStateMachine {
    final MusicPlaybackControlsTimeBar timeBar;

    public TimeBarTouchHandler(MusicPlaybackControlsTimeBar timeBar) {
        this.timeBar = timeBar;
    }

    @Override
    public final boolean isNearEnd() {
        MusicPlaybackControlsTimeBar timeBar = this.timeBar;
        // Compares the thumb center with the played right edge. Example: thumbX 100, thumb size
        // 20, right edge 112 and slop 8 give |110 - 112| = 2, so the result is true.
        return Math.abs((timeBar.thumbX + (timeBar.getThumbSize() / 2)) - timeBar.playedBounds.right) <= timeBar.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final void onStateTransition(int previousState) {
        if (this.state == 3) {
            MusicPlaybackControlsTimeBar timeBar = this.timeBar;
            timeBar.setPosition(timeBar.getWindowDuration());
        }
    }
}
