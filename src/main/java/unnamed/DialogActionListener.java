/*
 * Tooltip listener that chains one tooltip into another. When an action fires on the tooltip it
 * was built for, it re-anchors a second tooltip to the view from the supplier and shows it through
 * the host's TooltipController. An action on any other tooltip makes the host refresh
 * asynchronously instead.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

final class DialogActionListener implements ReelRenderer2 {
    final ActionDispatcher dialogHost;
    final TooltipConfig expectedAnchorDialog;
    final Supplier anchorSupplier;
    final TooltipConfig fallbackDialog;

    public DialogActionListener(ActionDispatcher dialogueDisplayer, TooltipConfig tooltip, Supplier supplier, TooltipConfig tooltip2) {
        this.expectedAnchorDialog = tooltip;
        this.anchorSupplier = supplier;
        this.fallbackDialog = tooltip2;
        this.dialogHost = dialogueDisplayer;
    }

    @Override
    public final void onDismiss(Object obj) {
        TooltipConfig tooltip = (TooltipConfig) obj;
    }

    @Override
    public final void onAction(Object obj, int i) {
        View anchor;
        // Reference comparison: only the exact TooltipConfig instance given at construction
        // matches.
        if (((TooltipConfig) obj) == this.expectedAnchorDialog) {
            anchor = (View) this.anchorSupplier.get();
            // If the supplier returns no view, nothing is shown and no refresh happens either.
            if (anchor != null) {
                final ActionDispatcher dialogHost = this.dialogHost;
                TooltipConfig tooltipToShow = this.fallbackDialog;
                // A builder seeded from the second tooltip gets the live anchor, so the anchor is
                // chosen when the action fires, not at construction.
                TooltipConfigBuilder tooltipBuilder = new TooltipConfigBuilder(tooltipToShow);
                tooltipBuilder.anchorView = anchor;
                TooltipConfig tooltip = tooltipBuilder.build();
                ((TooltipController) dialogHost.random).show(tooltip);
            }
        }
        else this.dialogHost.refreshAsync();
    }
}
