/*
 * When the dialog appears, optionally records the entity's visual element with the interaction
 * logger and then tells the controller the show has completed.
 */
package unnamed;

public final class CommentShowListener implements android.content.DialogInterface.OnShowListener {
    public final CommentDialogController controller;
    public final ReplySectionData entity;
    public final boolean isEdit;

    public CommentShowListener(CommentDialogController controller, ReplySectionData entity, boolean isEdit) {
        this.controller = controller;
        this.entity = entity;
        this.isEdit = isEdit;
    }

    @Override
    public final void onShow(android.content.DialogInterface dialog) {
        ActionBinder binder = entity.actionBinder;
        CommentDialogController controller2 = controller;
        // Logging is skipped for edits, for entities without an action binder, and when no
        // interaction logger is available; onShowComplete runs in every case.
        if (binder != null && !isEdit) {
            LayersInteractionLogger interactionLogger = controller2.getInteractionLogger();
            if (interactionLogger != null) {
                interactionLogger.addVisualElementContainer(new VisualElementWrapper(binder.visualElement, null));
            }
        }
        controller2.onShowComplete();
    }
}
