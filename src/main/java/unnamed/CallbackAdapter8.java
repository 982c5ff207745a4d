/*
 * Adapts lifecycle events to one of two targets, chosen by caseId. For a DelayedCommandHandler,
 * reset clears the pending command and requests an immediate flush, dismiss sends its default
 * command and cancels its timer, and commit flushes. For an AdSlotCoordinator, dismiss hides or
 * dismisses the activity's open dialogs and remembers the hidden ones in slotSource. Commit then
 * shows those dialogs again and forgets them.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

// caseId 0 wraps a DelayedCommandHandler, any other value an AdSlotCoordinator.
public final class CallbackAdapter8 implements LifecycleCallback3 {
    private final int caseId;
    final Object target;

    public CallbackAdapter8(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Only the DelayedCommandHandler case reacts to reset; the coordinator case does nothing.
     */
    @Override
    public final void onReset() {
        int caseId = this.caseId;
        Object target = this.target;
        if (caseId != 0) {
        } else {
            DelayedCommandHandler handler = (DelayedCommandHandler) target;
            handler.pendingCommand = null;
            handler.scheduleFlush(0L);
        }
    }

    @Override
    public final void onDismiss() {
        int caseId = this.caseId;
        Object target = this.target;
        if (caseId != 0) {
            AdSlotCoordinator coordinator = (AdSlotCoordinator) target;
            // The list is reset each time, so afterwards it holds only the dialogs hidden by this
            // call.
            Object slotSource = coordinator.slotSource;
            ((List) slotSource).clear();
            Object mainExecutor = coordinator.mainExecutor;
            Activity activity = (Activity) mainExecutor;
            boolean skip;
            // Fragments are read only from a live FragmentActivity; a finishing or destroyed
            // activity yields no list.
            if ((!activity.isFinishing() && !activity.isDestroyed()) && mainExecutor instanceof FragmentActivity) {
                skip = false;
            } else {
                skip = true;
            }
            List list;
            if (skip) {
                list = null;
            } else {
                list = ((FragmentActivity) mainExecutor).getSupportFragmentManager().getFragments();
            }
            if (list != null) {
                for (Fragment fragment2 : (List<Fragment>) list) {
                    if (!fragment2.isAdded() || fragment2.isRemoving()) {
                        continue;
                    }
                    if (fragment2 != null) {
                        // Bottom sheets and poll sheets are hidden and kept for a later show when
                        // hideDetachedDialog returns true; any other DialogFragment is dismissed
                        // outright.
                        if (fragment2 instanceof BaseBottomSheetDialogFragment) {
                            if (AdSlotCoordinator.hideDetachedDialog((DialogFragment) fragment2)) {
                                ((List) slotSource).add(fragment2);
                            }
                        } else if (fragment2 instanceof DialogFragment) {
                            if (fragment2 instanceof LiveChatPollSheetFragment) {
                                if (AdSlotCoordinator.hideDetachedDialog((DialogFragment) fragment2)) {
                                    ((List) slotSource).add(fragment2);
                                }
                            } else {
                                DialogFragment dialogFragment = (DialogFragment) fragment2;
                                dialogFragment.dismiss();
                            }
                        }
                    }
                }
            }
        } else {
            DelayedCommandHandler handler = (DelayedCommandHandler) target;
            CommandProto cmd = handler.defaultCommand;
            handler.dispatcher.dispatch(cmd);
            ScheduledFuture future = handler.pendingTimer;
            // The timer is cancelled, but the field keeps the cancelled future.
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    @Override
    public final void onCommit() {
        int caseId = this.caseId;
        Object target = this.target;
        if (caseId != 0) {
            AdSlotCoordinator coordinator = (AdSlotCoordinator) target;
            Object slotSource = coordinator.slotSource;
            Iterator iterator = ((List) slotSource).iterator();
            while (iterator.hasNext()) {
                DialogFragment dialogFragment = (DialogFragment) iterator.next();
                // A dialog that is detached and being removed, or that has no Dialog, is skipped.
                if ((!dialogFragment.isAdded() && dialogFragment.isRemoving()) || dialogFragment.getDialog() == null) {
                    continue;
                }
                dialogFragment.getDialog().show();
            }
            ((List) slotSource).clear();
        } else {
            DelayedCommandHandler handler = (DelayedCommandHandler) target;
            // Commit re-runs flush, which dispatches again if the throttle allows it.
            handler.flush();
        }
    }

    /**
     * Neither target reacts to cancel.
     */
    @Override
    public final void onCancel() {
    }
}
