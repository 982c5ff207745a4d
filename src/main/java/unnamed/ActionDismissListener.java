/*
 * Tooltip listener that, when any action fires on a tooltip, asks the dialog host given at
 * construction to refresh asynchronously.
 */
package unnamed;

final class ActionDismissListener implements ReelRenderer2 {
    final ActionDispatcher dialogHost;

    public ActionDismissListener(ActionDispatcher dialogueDisplayer) {
        this.dialogHost = dialogueDisplayer;
    }

    @Override
    public final void onDismiss(Object obj) {
        TooltipConfig tooltip = (TooltipConfig) obj;
    }

    @Override
    public final void onAction(Object obj, int i) {
        TooltipConfig tooltip = (TooltipConfig) obj;
        // The tooltip argument is not compared, so every action triggers the refresh.
        this.dialogHost.refreshAsync();
    }
}
