/*
 * Dismiss callback that TooltipController.show builds for each tooltip. On dismissal it clears the
 * clip tracker's anchor and passes the reason first to the tooltip's own listener and then to each
 * registered controller listener. Before notifying the registered listeners it drops every pending
 * handler message, including the scheduled delayed message.
 */
package unnamed;

import java.util.Set;

public final class PopupDismissListener implements PopupDismissCallback {
    public final TooltipController controller;
    public final TooltipData tooltip;

    public PopupDismissListener(TooltipController controller, TooltipData tooltip) {
        this.controller = controller;
        this.tooltip = tooltip;
    }

    @Override
    public final void onDismiss(int reason) {
        TooltipController tc = this.controller;
        ClipRectTracker tracker = tc.layoutHelper;
        if (tracker != null) tracker.setAnchorView(null);
        TooltipData t = this.tooltip;
        PopupEventListener l = t.eventListener;
        if (l != null) l.onDismissed(t, reason);
        tc.handler.removeCallbacksAndMessages(null);
        for (PopupEventListener lk : (Set<PopupEventListener>) tc.listeners) {
            lk.onDismissed(t, reason);
        }
    }
}
