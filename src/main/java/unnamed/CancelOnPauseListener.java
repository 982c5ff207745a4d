/*
 * Lifecycle observer that ties a pending future to a dialog. When the observed owner pauses, it
 * cancels the future without interrupting it and dismisses the owner's dialog if there is one.
 * Every other lifecycle event is ignored.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.lifecycle.DefaultLifecycleObserver;

final class CancelOnPauseListener implements DefaultLifecycleObserver {
    final ListenableFuture future;
    final EndpointResponseCallback owner;

    public CancelOnPauseListener(EndpointResponseCallback endpointResponseCallback, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.owner = endpointResponseCallback;
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
        // cancel(false) marks the future cancelled but does not interrupt a task that is already
        // running.
        this.future.cancel(false);
        DialogFragment baseDialogFragment = this.owner.dialogFragment;
        // The owner's dialog reference can be null when no dialog is held, so dismissal is skipped
        // in that case.
        if (baseDialogFragment != null) {
            baseDialogFragment.dismissInternal(false, false, false);
        }
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
    }
}
