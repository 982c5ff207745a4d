/*
 * Shows two time strings in two text views and tints an icon view. setTimes remembers the last
 * secondary text and pending flag. Only when either changes does it rebuild and remeasure the
 * secondary string, giving both views that width as their minimum so they line up. mode starts at
 * 1 and becomes 2 or 3 through setHighlighted, which also retints; together with pendingUpdate it
 * decides whether setTimes fills or blanks the views. updateVisibility separately shows or hides
 * them from the visible, highlighted and canTrack flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

public final class DualTimeLabel {
    public boolean highlighted;
    public boolean canTrack;
    public boolean pendingUpdate;
    public boolean enabled;
    private CharSequence lastText;
    private boolean lastPending;
    private StringBuilder buffer;
    private final Context context;
    public final ViewVisibilityController2 holder;
    protected final ViewVisibilityController2 startHolder;
    protected final ViewVisibilityController2 endHolder;
    private boolean visible;
    /**
     * Starts at 1, a value setHighlighted never sets, so the first setHighlighted call always
     * retints and clears.
     */
    private int mode;

    public DualTimeLabel(Context ctx,
                         ViewVisibilityController2 startHolder,
                         ViewVisibilityController2 endHolder,
                         ViewVisibilityController2 iconHolder) {
        this.context = ctx;
        this.holder = iconHolder;
        this.startHolder = startHolder;
        this.endHolder = endHolder;
        this.visible = true;
        this.canTrack = true;
        this.mode = 1;
        // With both texts null and pendingUpdate false, the cache sees no change, so this call
        // only empties views that already hold text.
        this.setTimes(null, null);
    }

    private String getAccessibleText(CharSequence text) {
        return text == null ? null : AudioDeviceUtils.formatDeviceNames(this.context.getResources(), text.toString().trim()).toString();
    }

    private void setLabelText(TextView target, CharSequence text) {
        CharSequence old = target.getText();
        // Null and empty count as the same, so switching between them writes nothing.
        if (!TextUtils.equals(text, old) && (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(old))) {
            String accessibleText = this.getAccessibleText(text);
            int flag = AccessibilityUtils.FLAG;
            // The text and description are changed while the view is marked not important for
            // accessibility (2), and afterwards it is marked important again (1).
            target.setImportantForAccessibility(2);
            target.setText(text);
            target.setContentDescription(accessibleText);
            target.setImportantForAccessibility(1);
        }
    }

    private boolean isSecondaryVisible() {
        return this.pendingUpdate && this.mode != 3;
    }

    private static void tintDrawables(TextView target, int iconType) {
        for (Drawable icon : target.getCompoundDrawables()) {
            if (icon == null) continue;
            int p = CommonUtils3.getColorAttr(target.getContext(), iconType);
            icon.setColorFilter(new PorterDuffColorFilter(p, PorterDuff.Mode.SRC_IN));
        }
    }

    public final void clearPrimary() {
        if (this.pendingUpdate) {
            ((TextView)this.startHolder.view).setText(null);
        }
    }

    public final void clearSecondary() {
        if (this.isSecondaryVisible()) {
            ((TextView)this.endHolder.view).setText(null);
        }
    }

    public final void setTimes(CharSequence primaryText, CharSequence secondaryText) {
        if (!TextUtils.equals(this.lastText, secondaryText) || this.lastPending != this.pendingUpdate) {
            this.lastText = secondaryText;
            this.lastPending = this.pendingUpdate;
            if (this.buffer == null) {
                this.buffer = new StringBuilder();
            }
            this.buffer.delete(0, this.buffer.length());
            // A pending update prefixes a minus sign, so "1:05" becomes "-1:05".
            if (this.lastPending) {
                this.buffer.append('-');
            }
            this.buffer.append(secondaryText == null ? "" : secondaryText);
            TextView target2 = (TextView)this.endHolder.view;
            target2.setText((CharSequence)this.buffer);
            target2.setContentDescription(this.getAccessibleText(secondaryText));
            // Resetting the minimum to 0 and measuring with unspecified specs yields the text's
            // natural width, which then becomes the minimum for both views.
            target2.setMinimumWidth(0);
            target2.measure(0, 0);
            int minWidth = target2.getMeasuredWidth();
            ((TextView)this.startHolder.view).setMinimumWidth(minWidth);
            target2.setMinimumWidth(minWidth);
        }
        // Three cases. Pending in mode 3 puts the primary text in the end view and blanks the
        // start view. Not pending puts primary in the start view and secondary in the end view.
        // Pending in any other mode blanks both.
        if (!this.isSecondaryVisible()) {
            if (this.pendingUpdate && this.mode == 3) {
                ((TextView)this.startHolder.view).setText(null);
                this.setLabelText((TextView)this.endHolder.view, primaryText);
            } else {
                this.setLabelText((TextView)this.startHolder.view, primaryText);
                this.setLabelText((TextView)this.endHolder.view, secondaryText);
            }
        } else {
            ((TextView)this.startHolder.view).setText(null);
            ((TextView)this.endHolder.view).setText(null);
        }
    }

    public final void setActive(boolean visible, boolean anim) {
        if (this.visible != visible) {
            this.visible = visible;
            this.updateVisibility(anim);
        }
    }

    public final void setHighlighted(boolean highlighted) {
        int newMode = highlighted ? 2 : 3;
        if (this.mode != newMode) {
            this.mode = newMode;
            ViewVisibilityController2 next = this.holder;
            if (newMode == 2) {
                DualTimeLabel.tintDrawables((TextView)next.view, 2130971034);
            } else {
                DualTimeLabel.tintDrawables((TextView)next.view, 2130971056);
            }
            // After a mode change, the start view is blanked if an update is pending, and the end
            // view only if one is pending and the new mode is 2.
            this.clearPrimary();
            this.clearSecondary();
        }
    }

    public final void updateVisibility(boolean anim) {
        boolean highlighted = this.highlighted;
        // The start view needs both highlighted and canTrack, the end view only highlighted; both
        // also need the visible flag set through setActive.
        boolean secondaryOrActive = highlighted && this.canTrack;
        this.startHolder.setVisible(this.visible && secondaryOrActive, anim);
        this.endHolder.setVisible(this.visible && highlighted, anim);
    }
}
