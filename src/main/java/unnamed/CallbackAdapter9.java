/*
 * Adapts one RxJava CompletableObserver to four kinds of receivers, chosen by the kind code. Kind
 * 0 reacts to both completion and error by asking an InteractivityWidgetManager to show its next
 * queued widget. Kind 1 settles a CallbackToFutureAdapter completer, and kind 2 disposes a
 * ForwardingSubscriber's disposable and then forwards the terminal event. Any other kind resumes a
 * ContinuationHandle. The target must be of the type its kind expects, since every branch casts it
 * without a check.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.util.concurrent.CancellationException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CallbackAdapter9 implements CompletableObserver {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, negative ones included, takes
     * the ContinuationHandle path in all three callbacks.
     */
    private final int kind;
    final Object target;

    public CallbackAdapter9(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0: {
                ((InteractivityWidgetManager) this.target).showNextWidget();
                return;
            }
            case 1: {
                // Publishes the CPU list read from sysfs, or an empty one when it can't be read.
                try {
                    // File.listFiles returns null when the path is not a readable directory, which
                    // falls through to the empty result below.
                    File[] listFiles = new File("/sys/devices/system/cpu/").listFiles();
                    if (listFiles != null) {
                        ((CallbackToFutureAdapter.Completer) this.target).set((Object) CpuFiles.toCpuList(listFiles));
                        return;
                    }
                    ((CallbackToFutureAdapter.Completer) this.target).set((Object) ImmutableSequences.EMPTY);
                }
                catch (RuntimeException ex) {
                    ((CallbackToFutureAdapter.Completer) this.target).set((Object) ImmutableSequences.EMPTY);
                }
                return;
            }
            case 2: {
                final ForwardingSubscriber forwardingSubscriber = (ForwardingSubscriber) this.target;
                // Disposing first releases whatever onSubscribe added to this disposable before
                // the downstream observer sees the terminal event.
                forwardingSubscriber.disposable.dispose();
                forwardingSubscriber.observer.onComplete();
                return;
            }
            default: {
                ((ContinuationHandle) this.target).resumeWith(Unit.INSTANCE);
            }
        }
    }

    @Override
    public void onError(final Throwable t) {
        switch (this.kind) {
            case 0: {
                ((InteractivityWidgetManager) this.target).showNextWidget();
                return;
            }
            case 1: {
                // A CancellationException marks the future cancelled rather than failed, so its
                // listeners see a cancellation instead of an execution error.
                if (t instanceof CancellationException) {
                    ((CallbackToFutureAdapter.Completer) this.target).setCancelled();
                    return;
                }
                ((CallbackToFutureAdapter.Completer) this.target).setException(t);
                return;
            }
            case 2: {
                final ForwardingSubscriber forwardingSubscriber = (ForwardingSubscriber) this.target;
                forwardingSubscriber.disposable.dispose();
                forwardingSubscriber.observer.onError(t);
                return;
            }
            default: {
                ((ContinuationHandle) this.target).resumeWith(ResultHelpers.createFailure(t));
            }
        }
    }

    @Override
    public void onSubscribe(final Disposable objectResultFuture) {
        final int kind = this.kind;
        // Kind 0 keeps no handle to the subscription, so the widget manager cannot cut it short
        // from here.
        if (kind == 0) {
            return;
        }
        if (kind != 1) {
            if (kind != 2) {
                CancellationHelpers.disposeOnCancellation((CancellableContinuationHandle) this.target, objectResultFuture);
                return;
            }
            ((ForwardingSubscriber) this.target).disposable.add(objectResultFuture);
            return;
        } else {
            // MoreExecutors.directExecutor runs the listener inline instead of handing it to
            // another thread.
            final Runnable runnable = new SwitchTask2(objectResultFuture, 14);
            ((CallbackToFutureAdapter.Completer) this.target).addCancellationListener(runnable, MoreExecutors.directExecutor());
        }
    }
}
