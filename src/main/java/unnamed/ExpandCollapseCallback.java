/*
 * Session handle that opens and closes a TextEditorController's editing state, branching on the
 * controller's mode. register and closeWith each store the callback that release later notifies,
 * so release reports to whichever of them ran last.
 */
package unnamed;

import android.view.View;

final class ExpandCollapseCallback implements SessionHandle {
    final TextEditorController owner;
    private Callback11 callback;

    public ExpandCollapseCallback(TextEditorController textEditorController) {
        this.owner = textEditorController;
        this.callback = null;
    }

    @Override
    public final IntPair3 getPair() {
        return new ViewModeState(this.owner);
    }

    @Override
    public final void register(Callback11 callback) {
        this.callback = callback;
        TextEditorController textEditorController = this.owner;
        // In mode 2 the controller gets an empty text element and its filters are applied, and the
        // panel is not expanded on this path.
        if (textEditorController.mode == 2) {
            textEditorController.textElement = EditableTextElement.createEmpty();
            textEditorController.applyFilters(true);
            return;
        }
        Assert.assertTrue(false);
        textEditorController.controller.active = true;
        textEditorController.inputEnabled = false;
        textEditorController.editText.setEnabled(false);
        View topEntityOverlaysContainer = textEditorController.panel;
        // getClass fails fast with NullPointerException if the panel is null.
        topEntityOverlaysContainer.getClass();
        // The panel's bottom is saved only once, and later registrations keep the first saved
        // value.
        if (textEditorController.savedBottom == null) {
            textEditorController.savedBottom = Integer.valueOf(topEntityOverlaysContainer.getBottom());
        }
        textEditorController.setExpanded(true);
    }

    @Override
    public final void release() {
        Callback11 callback11 = this.callback;
        // The callback is not cleared, so each release call notifies it again.
        if (callback11 != null) {
            callback11.onFinished();
        }
    }

    @Override
    public final void closeWith(Callback11 callback) {
        this.callback = callback;
        TextEditorController textEditorController = this.owner;
        if (textEditorController.mode == 2) {
            textEditorController.setExpanded(false);
        } else {
            textEditorController.reset();
        }
    }
}
