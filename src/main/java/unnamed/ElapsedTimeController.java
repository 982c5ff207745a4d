/*
 * Feeds a DualTimeLabel from a seek bar. The current time and the total duration are rounded to
 * whole seconds, formatted and passed to setTimes, but only once this controller's own
 * ProgressModel has a positive end. The current time is the scrub position, or else the display
 * position of the model's window end. The constructor takes the model's colours from resources,
 * and hide ends scrubbing and hides the preview overlay when one is set.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class ElapsedTimeController {
    public PreviewOverlay overlay;
    public final BaseSeekBar host;
    public final DualTimeLabel labels;
    public final ProgressModel style;
    public final int accentColor;

    public ElapsedTimeController(BaseSeekBar seekBar, DualTimeLabel dualTimeLabel) {
        ProgressModel progressModel = new ProgressModel();
        // A null seek bar or label makes the constructor throw NullPointerException.
        if (seekBar != null) {
            this.host = seekBar;
            if (dualTimeLabel != null) {
                this.labels = dualTimeLabel;
                this.style = progressModel;
                this.accentColor = seekBar.getContext().getColor(2131101195);
                this.style.backgroundColor = seekBar.getContext().getColor(2131101194);
                this.style.progressColor = seekBar.getContext().getColor(2131101193);
                return;
            }
            throw null;
        }
        throw null;
    }

    public static CharSequence formatDuration(long timeMs) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Adding 500 before dividing rounds to the nearest second: 1499 ms gives 1, and 1500 ms
        // gives 2.
        return TextUtils2.formatDuration((timeMs + 500L) / 1000L, 3);
    }

    public void onTick() {
        throw null;
    }

    public final void updateLabels() {
        if (this.style.end > 0L) {
            DualTimeLabel labels = this.labels;
            BaseSeekBar seekBar = this.host;
            long pos = seekBar.isScrubbing() ? seekBar.getPosition() : seekBar.toDisplayPosition(seekBar.model.getWindowEnd());
            labels.setTimes(ElapsedTimeController.formatDuration(pos), ElapsedTimeController.formatDuration(seekBar.getDuration()));
        }
    }

    public final void hide() {
        this.host.setScrubbing(false);
        PreviewOverlay previewOverlay = this.overlay;
        if (previewOverlay != null) {
            previewOverlay.setVisible(false);
        }
    }
}
