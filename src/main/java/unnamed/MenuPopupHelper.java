/*
 * Lazily builds a menu popup for an anchor view and chooses a cascading or a single-menu variant
 * from the shorter real screen side. Stored settings (callback, gravity and the force-show-icon
 * flag) are replayed onto each new popup. Setters also push their value to a live popup, so a
 * rebuild keeps the same settings. showAt applies the modal flag and optional offsets and then
 * refreshes. onDismissed drops the popup, so the next getPopup builds a fresh one.
 */
package unnamed;
import android.support.v7.view.menu.MenuBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
    public View anchorView;
    private final Context context;
    public PopupWindow.OnDismissListener onDismissListener;
    /**
     * This value is passed to the popup's setForceShowIcon.
     */
    private boolean overlapAnchor;
    private MenuPresenterCallback presenterCallback;
    private final MenuBuilder menuBuilder;
    /**
     * Equals Gravity.START, a layout-direction-relative left edge.
     */
    public int gravity = 8388611;
    private final PopupWindow.OnDismissListener internalDismissListener = new DismissCallback(this, 1);
    private final boolean showOverflow;
    private final int popupStyleAttr;
    private MenuPopupBase popup;

    public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View anchorView, boolean showOverflow, int n) {
        this.context = context;
        this.menuBuilder = menuBuilder;
        this.anchorView = anchorView;
        this.showOverflow = showOverflow;
        this.popupStyleAttr = n;
    }

    /**
     * Builds the popup only while none is cached; the cached one is reused until onDismissed
     * clears it.
     */
    public final MenuPopupBase getPopup() {
        MenuPopupBase cascadingMenuPopup;
        if (this.popup == null) {
            final Context context = this.context;
            final Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            final Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The shorter side keeps the choice the same in either orientation; for example a
            // 1080×2340 display compares 1080 with the dimension resource.
            final int min = Math.min(point.x, point.y);
            final Resources resources = context.getResources();
            // Wide enough screens get the cascading variant.
            if (min >= resources.getDimensionPixelSize(2131165208)) {
                // The cascading variant gets no menu in its constructor; setMenu below supplies it
                // for both variants.
                cascadingMenuPopup = new CascadingMenuPopup(context, this.anchorView, this.popupStyleAttr, this.showOverflow);
            } else {
                final MenuBuilder menuBuilder = this.menuBuilder;
                final View anchorView = this.anchorView;
                final int popupStyleAttr = this.popupStyleAttr;
                final boolean showOverflow = this.showOverflow;
                cascadingMenuPopup = new SingleMenuPopup(context, menuBuilder, anchorView, popupStyleAttr, showOverflow);
            }
            cascadingMenuPopup.setMenu(this.menuBuilder);
            cascadingMenuPopup.setOnDismissListener(this.internalDismissListener);
            cascadingMenuPopup.setAnchorView(this.anchorView);
            cascadingMenuPopup.setCallback(this.presenterCallback);
            cascadingMenuPopup.setForceShowIcon(this.overlapAnchor);
            cascadingMenuPopup.setGravity(this.gravity);
            this.popup = cascadingMenuPopup;
        }
        return this.popup;
    }

    /**
     * Does nothing unless isShowing reports true for a built popup.
     */
    public final void dismiss() {
        if (this.isShowing()) {
            this.popup.dismiss();
        }
    }

    /**
     * Clears the cached popup before notifying, so a listener that reopens the menu gets a new
     * popup.
     */
    public void onDismissed() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void setOverlapAnchor(final boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
        final MenuPopupBase popup = this.popup;
        if (popup != null) {
            popup.setForceShowIcon(overlapAnchor);
        }
    }

    public final void setPresenterCallback(final MenuPresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
        final MenuPopupBase popup = this.popup;
        if (popup != null) {
            popup.setCallback(presenterCallback);
        }
    }

    /**
     * Offsets are applied only when useOffsets is set; otherwise the popup keeps its earlier
     * offsets and bounds.
     */
    public final void showAt(int horizontalOffset, int verticalOffset, final boolean useOffsets, final boolean modal) {
        final MenuPopupBase popup = this.getPopup();
        popup.setModal(modal);
        if (useOffsets) {
            // Masking with 0x7 keeps the horizontal gravity, and 0x5 means it resolved to RIGHT;
            // then the offset moves left by the anchor width, for example 300 with a 120 px anchor
            // becomes 180.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 0x7) == 0x5) {
                horizontalOffset -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(horizontalOffset);
            popup.setVerticalOffset(verticalOffset);
            // Half of a 48dp square centered on the offset point.
            final int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            popup.popupBounds = new Rect(horizontalOffset - halfSize, verticalOffset - halfSize, horizontalOffset + halfSize, verticalOffset + halfSize);
        }
        popup.refresh();
    }

    /**
     * True only when a popup exists and its isEmpty() returns true.
     */
    public final boolean isShowing() {
        final MenuPopupBase popup = this.popup;
        return popup != null && popup.isEmpty();
    }

    /**
     * Returns false only when not showing and there is no anchor; otherwise it shows the popup
     * non-modally, with no offsets, if needed and returns true.
     */
    public final boolean ensureShown() {
        final boolean showing = this.isShowing();
        boolean result = true;
        if (!showing) {
            if (this.anchorView == null) {
                result = false;
            }
            else {
                this.showAt(0, 0, false, false);
            }
        }
        return result;
    }
}
