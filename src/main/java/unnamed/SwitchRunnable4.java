/*
 * Runs one teardown step on a target whose type is fixed by the case id. Each caller must pair the
 * id with a matching target, or run fails with ClassCastException. Ids 0 to 19 have their own
 * steps, such as dismissing a dialog, cancelling futures, disposing subscriptions or closing a
 * session. Any other id invokes the target as a Kotlin Function0.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

import android.accounts.AccountManagerFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SwitchRunnable4 implements Action
{
    /**
     * Set once at construction; any value outside 0 to 19 reaches the default branch.
     */
    private final int caseId;
    public final Object target;

    public SwitchRunnable4(Object target, int caseId)
    {
        this.caseId = caseId;
        this.target = target;
    }

    // caseId selects which cleanup action is run on the wrapped target.
    @Override
    public final void run()
    {
        switch (caseId)
        {
            case 0:
                ((DialogController) this.target).dismiss();
                break;
            case 1:
                {
                    EngagementPanelController3 controller = (EngagementPanelController3) this.target;
                    // Results are cleared, and the futures map's values are copied before the map
                    // is cleared, because values() is a live view that clearing would empty. Each
                    // copied entry is itself a map of futures.
                    controller.resultsByPanel.clear();
                    IdentityHashMap futures;
                    List list = new ArrayList<>((futures = controller.futuresByPanel).values());
                    futures.clear();
                    int size = list.size();
                    int nextIndex;
                    // For each per-panel map, every future not yet done is cancelled with
                    // mayInterruptIfRunning false, so running work is not interrupted.
                    for (int index = 0; index < size; index = nextIndex) {
                        Iterator iterator = ((Map) list.get(index)).values().iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            nextIndex = index + 1;
                            if (!hasNext) {
                                break;
                            }
                            ListenableFuture future = (ListenableFuture) iterator.next();
                            if (!future.isDone()) {
                                future.cancel(false);
                            }
                        }
                    }
                    break;
                }
            case 2:
                ((CompletionCallback3) this.target).onComplete();
                break;
            case 3:
                ((CompletionCallback3) this.target).onComplete();
                break;
            case 4:
                ((TaskHandle) this.target).cancel();
                break;
            case 5:
                {
                    // Cases 5, 6 and 7 all dispose the target reference through TaskUtils.
                    TaskUtils.dispose((AtomicReference) this.target);
                    break;
                }
            case 6:
                {
                    TaskUtils.dispose((AtomicReference) this.target);
                    break;
                }
            case 7:
                {
                    TaskUtils.dispose((AtomicReference) this.target);
                    break;
                }
            case 8:
                {
                    SessionHolder owner = (SessionHolder) this.target;
                    // Flushes and then closes only while closed reports false; cases 8 and 9
                    // differ only in returning versus breaking afterward.
                    if (!owner.closed.get()) {
                        owner.flusher.flush();
                        owner.close();
                    }
                    break;
                }
            case 9:
                {
                    SessionHolder owner = (SessionHolder) this.target;
                    if (!owner.closed.get()) {
                        owner.flusher.flush();
                        owner.close();
                        return;
                    }
                    break;
                }
            case 10:
                {
                    Disposable subscription = ((OnesieRequest2) this.target).pendingRequest;
                    // Nothing is disposed when no request is pending.
                    if (subscription != null) {
                        TaskUtils.dispose((AtomicReference) subscription);
                        return;
                    }
                    break;
                }
            case 11:
                ((ResponseListener4) this.target).onCanceled();
                return;
            case 12:
                {
                    ((AccountManagerFuture) this.target).cancel(true);
                    return;
                }
            case 13:
                ((QueueHolder) this.target).release();
                return;
            case 14:
                ((Disposable) this.target).dispose();
                return;
            case 15:
                ((CallbackToFutureAdapter.Completer) this.target).setCancelled();
                return;
            case 16:
                ((PrefetchListener) this.target).onError(3);
                return;
            case 17:
                {
                    Object value = this.target;
                    // A null target is allowed here and leaves nothing to stop.
                    if (value != null) {
                        ((EventLogger5) value).stop();
                        return;
                    }
                    break;
                }
            case 18:
                ((CueRangePoller) this.target).reset();
                return;
            case 19:
                {
                    Object target = this.target;
                    Boolean flag = Boolean.TRUE;
                    ((ReelWatchFragment) target).disposedSignal.accept(flag);
                    return;
                }
            default:
                {
                    ((Function0) this.target).invoke();
                    return;
                }
        }
    }
}
