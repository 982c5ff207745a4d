/*
 * Makes a BaseSeekBar appear to accessibility services as a standard SeekBar, described by the
 * bar's formatted time text. When the view is enabled it offers scroll forward and backward
 * actions. Each moves the position by one twentieth of the duration and reports it through
 * ScrubState as action 3, then sends a selection event so the new text is read out.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    final BaseSeekBar owner;

    protected SeekBarAccessibilityDelegate(BaseSeekBar seekBar) {
        super();
        owner = seekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(SeekBar.class.getName());
        // Event type 4 is TYPE_VIEW_SELECTED, the type that performAccessibilityAction sends after
        // a step.
        if (event.getEventType() == 4) {
            event.getText().add(owner.getAccessibilityText());
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setContentDescription(this.owner.getAccessibilityText());
        info.setClassName(SeekBar.class.getName());
        if (view.isEnabled()) {
            // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD.
            info.addAction(4096);
            info.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle actionArguments) {
        boolean success = true;
        if (view.isEnabled()) {
            // Actions the default delegate handles return true without moving, so only the two
            // scroll actions reach the stepping code.
            if (!super.performAccessibilityAction(view, action, actionArguments)) {
                if (action != 4096 && action != 8192) {
                    return false;
                }
                else {
                    BaseSeekBar seekBar = owner;
                    // Integer division: a duration of 200000 gives a step of 10000, and a duration
                    // under 20 gives 0, so the position stays put.
                    long step = seekBar.getDuration() / 20;
                    long newPosition;
                    if (action == 4096) {
                        // Clamped to the model's end: at 195000 with end 200000, the new position
                        // is 200000.
                        newPosition = Math.min(seekBar.getCurrentPosition() + step, seekBar.model.getEnd());
                        seekBar.position = newPosition;
                    } else {
                        newPosition = Math.max(seekBar.getCurrentPosition() - step, seekBar.model.getStart());
                        seekBar.position = newPosition;
                    }
                    ScrubState scrubState = seekBar.scrubState;
                    // Action 3 is not active, so any running scrub ends and listeners see a
                    // committed seek.
                    scrubState.dispatchEvent(3, newPosition);
                    seekBar.redraw();
                    seekBar.invalidate();
                    view.sendAccessibilityEvent(4);
                }
            }
        } else {
            success = false;
        }
        return success;
    }
}
