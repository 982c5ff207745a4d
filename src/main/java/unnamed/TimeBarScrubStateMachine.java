/*
 * Supplies the TimeBar rules for the scrub state machine. The thumb counts as near the end when
 * its centre is within the touch slop of the progress bounds' right edge, and reaching state 3
 * snaps the bar to the end of its window.
 */
package unnamed;

import android.os.Vibrator;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;

public final class TimeBarScrubStateMachine extends ScrubStateMachine {
    final TimeBar timeBar;

    public TimeBarScrubStateMachine(TimeBar timeBar) {
        super();
        this.timeBar = timeBar;
    }

    @Override
    public final boolean isNearEnd() {
        TimeBar bar = this.timeBar;
        int v = bar.thumbAnimator.maxValue;
        // Uses half the animator's max value as the thumb half-width: scrubberX 990 and max 20
        // give 1000, which is near a right edge of 1005 with a slop of 8.
        return Math.abs((bar.scrubberX + (v / 2)) - bar.progressBounds.right) <= bar.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final void onStateTransition(int prevState) {
        // Vibrates for 25 ms only when entering 3 from 2, and only if the bar has a vibrator.
        if (prevState == 2) {
            if (state == 3) {
                Vibrator vibrator = timeBar.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate((long) 25);
                }
            }
        }

        // Runs for every transition into or within state 3, so each move near the end sets the
        // position again.
        if (state == 3) {
            TimeBar timeBar = this.timeBar;
            timeBar.setPosition(timeBar.getWindowDuration());
        }
    }
}
