/*
 * Routes a view click to one of many actions on a target object, the action picked by the case
 * number given at construction. onClick casts the target to the type its case needs and then acts:
 * going back, switching view visibility, dismissing or cancelling dialogs, advancing or finishing
 * a flow, opening settings, logging a click and dispatching a command, running optional callbacks,
 * or submitting a comment. Some cases share one action, namely 2 and 12, 6 and 10, and 7 and 8.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.common.base.Optional;

import androidx.fragment.app.DialogFragment;

// Click handler whose action is chosen by caseIndex.
public final class ParentToolsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values not matched by a case, negatives included, run the default
     * branch.
     */
    private final int caseIndex;
    /**
     * Cast per case in onClick, so a target of the wrong type throws ClassCastException on click.
     */
    public final Object target;

    public ParentToolsClickListener(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ((Fragment) target).getActivity().onBackPressed();
                break;
            case 1:
                PendingRunnable pendingRunnable = (PendingRunnable) target;
                // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE: both main views are shown,
                // hiddenView is removed from layout, and the spacer keeps its space only when
                // keepSpace is true.
                pendingRunnable.primaryView.setVisibility(0);
                pendingRunnable.secondaryView.setVisibility(0);
                pendingRunnable.hiddenView.setVisibility(8);
                pendingRunnable.spacerView.setVisibility(true == pendingRunnable.keepSpace ? 4 : 8);
                // refresh() is called only after all four visibility changes.
                pendingRunnable.refresh();
                break;
            case 2:
            case 12:
                ((OnDismissListener) target).onDismiss();
                break;
            case 3: {
                Activity primary = (Activity) ((ServiceHelper) target).primary;
                // Opens the system sync settings, narrowed by the authorities extra to the single
                // listed authority.
                Intent intent = new Intent("android.settings.SYNC_SETTINGS");
                intent.putExtra("authorities", new String[]{"app.revanced"});
                primary.startActivity(intent);
                break;
            }
            case 4: {
                Dialog dialog = ((DialogFragment) target).getDialog();
                // getDialog() can return null, and then the click does nothing.
                if (dialog != null) {
                    dialog.cancel();
                    break;
                }
                break;
            }
            case 5:
                ((OverlayController) target).close();
                break;
            case 6:
                ((FlowController) target).advance();
                break;
            case 7:
                ((FlowController) target).finishWithResult(7);
                break;
            case 8:
                ((FlowController) target).finishWithResult(7);
                break;
            case 9:
                ((FlowController) target).finishWithResult(6);
                break;
            case 10:
                ((FlowController) target).advance();
                break;
            case 11:
                ((ServiceHelper) target).openAccountSettings();
                break;
            case 13: {
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) target;
                final byte[] clickTrackingParams = itemViewHolder2.clickTrackingParams;
                // The click is logged only when both tracking params and a logger exist; the
                // navigation below runs either way.
                if (clickTrackingParams != null) {
                    LayersInteractionLogger visualDataProvider = itemViewHolder2.visualElements;
                    if (visualDataProvider != null) {
                        visualDataProvider.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new ByteArrayRequest(clickTrackingParams), null);
                    }
                }
                CommandProto commandProto = itemViewHolder2.command;
                if (commandProto != null) {
                    // A null command leaves the click without navigation.
                    itemViewHolder2.navigator.navigate(commandProto);
                    break;
                }
                break;
            }
            case 14: {
                Runnable runnable = ((TextEditorHost) target).primaryAction;
                // Cases 14, 15, 16 and 18 each run an optional callback and do nothing when it is
                // null.
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            }
            case 15: {
                Runnable runnable = ((TextEditorHost) target).secondaryAction;
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            }
            case 16: {
                Runnable runnable = ((CommentDialogFragment) target).pendingSendAction;
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            }
            case 17: {
                CommentDialogFragment commentDialog = (CommentDialogFragment) target;
                // builder is a copy, so trimming does not change what getCommentText() returned;
                // the trimmed text is what gets sent.
                SpannableStringBuilder builder = new SpannableStringBuilder(commentDialog.getCommentText());
                SpannableUtils.trimWhitespace(builder);
                // Submits only when the input is non-empty and either forced or changed; otherwise
                // the dialog is just dismissed, so unchanged text without forceSubmit closes it.
                if (!commentDialog.isInputEmpty() && (commentDialog.forceSubmit || commentDialog.hasChanges())) {
                    // lock the dialog while the comment is being submitted
                    commentDialog.dialog.setCancelable(false);
                    commentDialog.dialog.setCanceledOnTouchOutside(false);
                    commentDialog.applyState(commentDialog.submittingState);
                    commentDialog.setEditable(false);
                    commentDialog.progressView.setVisibility(0);
                    commentDialog.sendButton.setEnabled(false);
                    // submitting is already true by the time the controller is called.
                    commentDialog.submitting = true;
                    CommentSubmission submission = commentDialog.submission;
                    if (submission != null) {
                        String text = builder.toString();
                        CommentController controller = submission.controller;
                        Long requestId = submission.requestId;
                        CommentTarget commentTarget = submission.commentTarget;
                        Object dialog = submission.dialog;
                        // When the controller is unavailable, the dialog is dismissed and an error
                        // carrying the submission's details is shown instead of sending.
                        if (!controller.availability.isAvailable()) {
                            boolean retrying = submission.retrying;
                            int index = submission.index;
                            ((DialogFragment) dialog).dismiss();
                            controller.showError(controller.context.getText(2132017718), Optional.absent(), index, commentTarget, (SubmitCallback) dialog, requestId, retrying, false);
                            break;
                        }
                        // Type 1 sends a new comment with requestId; any other type, such as 2,
                        // edits the existing target.
                        if (commentTarget.type - 1 != 0) {
                            controller.submitEdit(text, commentTarget, (SubmitCallback) dialog);
                            break;
                        }
                        controller.submitNew(text, commentTarget, (SubmitCallback) dialog, requestId);
                        break;
                    }
                    break;
                }
                ((DialogFragment) target).dismiss();
                break;
            }
            case 18: {
                Runnable runnable = ((CommentDialogFragment) target).pendingAction;
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            }
            case 19:
                ((CommentDialogFragment) target).dialog.cancel();
                break;
            default:
                ExpandableListPresenter expandableListPresenter = (ExpandableListPresenter) target;
                // The items are filled before the list is shown.
                expandableListPresenter.populateItems();
                expandableListPresenter.showItemList();
                break;
        }
    }

    public ParentToolsClickListener(OnDismissListener listener, int caseIndex, byte[] bytes) {
        this.caseIndex = caseIndex;
        this.target = listener;
    }
}
