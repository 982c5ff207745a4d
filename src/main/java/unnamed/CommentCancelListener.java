/*
 * Reopens the comment dialog through CommentDialogController.showDialog when the dialog it is
 * registered on is cancelled, forwarding the message resource id, source data, composer, entity id
 * and edit flag captured at construction.
 */
package unnamed;
import com.google.common.base.Optional;

import android.content.DialogInterface;

public final class CommentCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Both branches build the identical showDialog call, so the value stored here does not change
     * what onCancel does.
     */
    private final int caseIndex;
    public final CommentDialogController controller;
    public final int messageResId;
    public final ReplySectionData sourceType;
    public final Object composer;
    public final Long entityId;
    public final boolean isEdit;

    public CommentCancelListener(CommentDialogController controller, int messageResId, 
            ReplySectionData sourceType, Object composer, Long entityId, boolean isEdit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.messageResId = messageResId;
        this.sourceType = sourceType;
        this.composer = composer;
        this.entityId = entityId;
        this.isEdit = isEdit;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (caseIndex) {
            case 0:
                CommentDialogController controller2 = controller;
                boolean isEdit2 = isEdit;
                Long entityId2 = entityId;
                Object composer2 = composer;
                // The title comes from a fixed string resource, no secondary text is passed, and
                // the final flag is false; composer must be a CommentDialogContract or the cast
                // throws ClassCastException.
                controller2.showDialog(
                        controller2.context.getText(2132017704), 
                        Optional.absent(), 
                        messageResId, 
                        sourceType, 
                        (CommentDialogContract) composer2, 
                        entityId2, 
                        isEdit2, 
                        false);
                break;
            
            default:
                CommentDialogController controller = this.controller;
                boolean isEdit = this.isEdit;
                Long entityId = this.entityId;
                Object composer = this.composer;
                // Same arguments as case 0, read from the fields rather than from local copies.
                controller.showDialog(
                        controller.context.getText(2132017704), 
                        Optional.absent(), 
                        messageResId, 
                        sourceType, 
                        (CommentDialogContract) composer, 
                        entityId, 
                        isEdit, 
                        false);
                break;
        }
    }
}
