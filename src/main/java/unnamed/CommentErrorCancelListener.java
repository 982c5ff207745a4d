/*
 * Reopens the comment dialog on cancel like the other cancel listener, but with fixed string
 * resources for the title, secondary text and message instead of a caller-supplied message id, and
 * with the final showDialog flag set to true.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.DialogInterface;

public final class CommentErrorCancelListener implements android.content.DialogInterface.OnCancelListener {
    /**
     * Both branches issue the same showDialog call, so this index does not alter the result.
     */
    private final int caseIndex;
    public final CommentDialogController controller;
    public final ReplySectionData sourceType;
    public final Object composer;
    public final Long entityId;
    public final boolean isReply;

    public CommentErrorCancelListener(CommentDialogController controller, ReplySectionData sourceType, 
            Object composer, Long entityId, boolean isReply, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.sourceType = sourceType;
        this.composer = composer;
        this.entityId = entityId;
        this.isReply = isReply;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (caseIndex) {
            case 0:
                CommentDialogController controller2 = controller;
                android.content.Context context2 = controller2.context;
                boolean isReply2 = isReply;
                Long entityId2 = entityId;
                Object composer2 = composer;
                // The context is read once and used for both getText lookups; isReply goes in the
                // position the other listener uses for its edit flag, and composer must be a
                // CommentDialogContract or the cast throws.
                controller2.showDialog(
                        context2.getText(2132017705), 
                        Optional.of(context2.getText(2132017707)), 
                        2132017706, 
                        sourceType, 
                        (CommentDialogContract) composer2, 
                        entityId2, 
                        isReply2, 
                        true);
                break;
            default:
                CommentDialogController controller = this.controller;
                android.content.Context context = controller.context;
                boolean isReply = this.isReply;
                Long entityId = this.entityId;
                Object composer = this.composer;
                // Mirrors case 0 exactly, using the instance fields directly.
                controller.showDialog(
                        context.getText(2132017705), 
                        Optional.of(context.getText(2132017707)), 
                        2132017706, 
                        sourceType, 
                        (CommentDialogContract) composer, 
                        entityId, 
                        isReply, 
                        true);
                break;
        }
    }
}
