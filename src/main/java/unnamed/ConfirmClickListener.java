/*
 * Dialog button listener that dismisses the dialog and then submits the comment through the
 * controller. It passes the stored dialog option, account id and retry flag, plus a fixed true as
 * the fourth argument.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final CommentDialogController presenter;
    public final ReplySectionData dialogOption;
    public final CommentDialogContract source;
    public final Long accountId;
    public final boolean forceRetry;

    public ConfirmClickListener(CommentDialogController presenter, ReplySectionData dialogOption, CommentDialogContract source, Long accountId, boolean forceRetry) {
        this.presenter = presenter;
        this.dialogOption = dialogOption;
        this.source = source;
        this.accountId = accountId;
        this.forceRetry = forceRetry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The comment text is read from the source at click time, so edits made up to the click
        // are submitted.
        this.presenter.submitComment(this.dialogOption, this.source.getCommentText(), this.accountId, true, this.forceRetry);
    }
}
