/*
 * Immutable holder read by EditCaptionDialog.submit, which forwards the stored renderer to
 * dispatcher.updateForm along with the dialog's current form values.
 */
package unnamed;

public final class DialogArgs {
    public final MultiselectOption dispatcher;
    public final FormDialogRenderer renderer;
    public final InteractionContext model;
    public final Object listener;

    public DialogArgs(MultiselectOption dispatcher, FormDialogRenderer renderer,
            InteractionContext model, Object listener) {
        this.renderer = renderer;
        this.model = model;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
}
