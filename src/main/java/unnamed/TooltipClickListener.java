/*
 * Click handler for the owner's action button that toggles its expandable text and swaps the
 * button between two icon-and-label pairs. After a collapse the button shows labelRes and label;
 * after an expand it shows altLabelRes and altLabel.
 */
package unnamed;

import android.view.View;

public final class TooltipClickListener implements View.OnClickListener {
    public final TooltipViewHolder owner;
    public final int labelRes;
    public final CharSequence label;
    public final int altLabelRes;
    public final CharSequence altLabel;

    public TooltipClickListener(TooltipViewHolder owner, int labelRes, CharSequence label, int altLabelRes, CharSequence altLabel) {
        this.owner = owner;
        this.labelRes = labelRes;
        this.label = label;
        this.altLabelRes = altLabelRes;
        this.altLabel = altLabel;
    }

    @Override
    public final void onClick(View view) {
        TooltipViewHolder owner = this.owner;
        // Does nothing once the owner has been unbound and its controller dropped.
        if (owner.tooltip != null) {
            owner.cancelTooltip();
            ExperimentFlags flags = owner.flags;
            int isCollapsed = 0;
            // isCollapsed becomes 1 only when the flag is on and the action button holds
            // accessibility focus. The owner then re-shows the tooltip after a collapse, or queues
            // DispatchingRunnable2 with case 12 as the pending action before expanding.
            if (flags.getBooleanFlag(45890467L, false) && owner.actionButton.isAccessibilityFocused()) {
                isCollapsed = 1;
            }
            ExpandableTextController controller = owner.tooltip;
            boolean isExpanded = controller.expanded;
            if (isExpanded) {
                CharSequence labelCopy = this.label;
                int labelResource = this.labelRes;
                // The pending action is cleared before collapse, so an action queued by an earlier
                // expand does not carry over.
                controller.pendingAction = null;
                controller.collapse();
                owner.setActionIcon(labelResource, labelCopy);
                if (isCollapsed != 0) {
                    owner.showTooltip();
                }
            } else {
                DispatchingRunnable2 action = isCollapsed != 0 ? new DispatchingRunnable2(owner, 12) : null;
                CharSequence labelCopy = this.altLabel;
                int labelResource = this.altLabelRes;
                // The pending action is assigned before expand() is called.
                controller.pendingAction = action;
                owner.tooltip.expand();
                owner.setActionIcon(labelResource, labelCopy);
            }
        }
    }
}
