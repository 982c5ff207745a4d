/*
 * Dismisses the controller's current tooltip during a global layout pass once its anchor view is
 * no longer shown. Persistent tooltips are the exception and stay up. The string is passed through
 * to the traced base class.
 */
package unnamed;

import android.view.View;

final class AnchorVisibilityLayoutListener extends TraceableOnGlobalLayoutListener {

    final TooltipController controller;

    public AnchorVisibilityLayoutListener(TooltipController controller, String str) {
        super(str);
        this.controller = controller;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        TooltipController tooltipController = this.controller;
        TooltipData tooltip = tooltipController.tooltip;
        if (tooltip != null) {
            View view = tooltip.anchorView;
            // persistent is an Optional, and an absent value counts as false, so a tooltip that
            // never set the flag is dismissed.
            if (view != null && !view.isShown() && !((Boolean) tooltipController.tooltip.persistent.orElse(false)).booleanValue()) {
                tooltipController.dismissTooltip(tooltipController.tooltip);
            }
        }
    }
}
