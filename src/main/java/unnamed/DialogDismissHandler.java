/*
 * One dismiss listener type shared by several dialogs. The dispatchId given at construction
 * chooses how target is cast and which method it gets. Ids 0, 2 and 3 call onDialogDismissed on a
 * CommentDialogController, and 1 calls stopTracking on an InteractionLogger2. Any other id goes
 * through an AdLayoutBuilder's host delegate to an AdLayoutPresenter. If the target does not match
 * its id, the cast throws ClassCastException when the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.Set;

/**
 * {@link DialogInterface.OnDismissListener} that forwards a dialog's dismissal to its target
 */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Fixed at construction; it must pair with the runtime type of target.
     */
    private final int dispatchId;
    public final Object target;

    public DialogDismissHandler(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    /**
     * Forwards the dismissal to the target chosen by {@code dispatchId}.
     *
     * @param dialog the {@link DialogInterface} that was dismissed
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch(this.dispatchId) {
            case 0:
                ((CommentDialogController) this.target).onDialogDismissed();
                break;
            case 1:
                ((InteractionLogger2) this.target).stopTracking();
                break;
            case 2:
                ((CommentDialogController) this.target).onDialogDismissed();
                break;
            case 3:
                ((CommentDialogController) this.target).onDialogDismissed();
                break;
            // Example: id 4 lands here. selectionChanged is cleared first, so the pending items
            // run with it already false. The observer is set to FALSE last.
            default:
                AdLayoutPresenter layoutPresenter = ((AdLayoutPresenter) ((HostDelegate) ((AdLayoutBuilder) this.target)
                    .host)
                    .delegate);
                layoutPresenter.selectionChanged = false;

                Set pending = (Set) layoutPresenter.pendingItems;

                // Each pending item is run but not removed, so the set keeps its contents
                // afterwards.
                Iterator iter = pending.iterator();
                while (iter.hasNext()) {
                    PendingItem item = ((PendingItem) iter.next());
                    item.run();
                }
                layoutPresenter.observerList.setValue(Boolean.FALSE);
        }

    }
}
