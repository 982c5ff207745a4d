/*
 * Controls a fetch done by an OnesieFetcher; the fetch is driven by post, which queues an
 * ActionRunnable on the executor, not by start. The constructor subscribes to two observables,
 * each with a millisecond timeout on the given scheduler and a filter, and routes their results
 * back to this controller. Both subscriptions are registered in the callbacks' disposable holder,
 * so disposing it, through cancel or when the request finishes, ends both.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.google.android.libraries.youtube.media.interfaces.OnesieFetcher;

import java.util.concurrent.TimeUnit;
import androidx.media3.datasource.DataSpec;
import com.google.common.base.Preconditions;

public final class OnesieFetchController implements NetworkRequest {
  private final PlatypusExecutor executor;
  public final boolean canPost;
  public final OnesieCallbacksAdapter callbacks;
  public final OnesieFetcher fetcher;

  public OnesieFetchController(
      OnesieFetcher fetcher,
      Observable submitToCompletionListener_,
      Observable submitToQoeListener_,
      Scheduler2 schedulerExecutor_,
      long timeout,
      OnesieCallbacksAdapter callbacks,
      PlatypusExecutor executor,
      boolean forceScheduling) {
    // Only these four arguments are null-checked. The callbacks argument is dereferenced a few
    // lines later, so a null one fails there.
    fetcher.getClass();
    submitToCompletionListener_.getClass();
    submitToQoeListener_.getClass();
    schedulerExecutor_.getClass();
    this.fetcher = fetcher;
    this.callbacks = callbacks;
    this.executor = executor;
    // Computed once here from the executor and the force flag, then passed to every post.
    this.canPost = BufferedRangeUtil.canPostCommand(this.executor, forceScheduling);
    DisposableHolder disposable_ = callbacks.disposable;
                  disposable_.addAll(
                      new Disposable[]{
                        submitToQoeListener_
                            .toChain()
                            .timeoutAfter(timeout,
                                TimeUnit.MILLISECONDS,
                                schedulerExecutor_)
                            .filter(
                                new ItemMatcher(new DispatchingFunction8(14),
                                    8))
                            .subscribe(new ResultHandler(
                                    new SwitchAdapter(
                                        this,
                                        13),
                                    18)),
                        submitToCompletionListener_
                            .toChain()
                            .timeoutAfter(timeout,
                                TimeUnit.MILLISECONDS,
                                schedulerExecutor_)
                            .filter(
                                new ItemMatcher(new DispatchingFunction8(15),
                                    9))
                            .subscribe(new ResultHandler(
                                    new SwitchAdapter(
                                        this,
                                        14),
                                    19))});
  }

  @Override
  public final void cancel() {
    // The subscriptions are dropped before the fetch is cancelled. The cancel runs under the
    // BufferedRangeUtil class lock, the monitor NetworkExecuteTask holds while it delivers
    // response headers.
    callbacks.disposable.dispose();
    synchronized (BufferedRangeUtil.class) {
      fetcher.cancelFetch();
    }
  }

  @Override
  public final void start(DataSpec dataSpec) {
    dataSpec.getClass();
    // Always throws IllegalStateException after the null check, so this request cannot be started
    // from a DataSpec.
    Preconditions.checkState(false);
  }

  public final void post() {
    BufferedRangeUtil.postCommand(
        this.executor,
        canPost,
        false,
        new ActionRunnable(this, 20));
  }
}
