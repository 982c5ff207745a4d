/*
 * Bridges a Completable to a CallbackToFutureAdapter completer, as DeferredTaskRunner2 uses it.
 * Variant 0 finishes the future with null. Any other variant finishes it with the entries under
 * /sys/devices/system/cpu/. Cancelling the future is tied to the subscription, and errors end the
 * future.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.util.concurrent.CancellationException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes a completer when a source finishes. The non-zero variant completes it with the
 * entries of /sys/devices/system/cpu/.
 */
final class CpuCoreReader implements CompletableObserver {
  /**
   * 0 selects the null-result variant; every other value selects the directory-listing variant.
   */
  private final int dispatchId;
  final CallbackToFutureAdapter.Completer callback;

  public CpuCoreReader(CallbackToFutureAdapter.Completer callback, int dispatchId) {
      this.dispatchId = dispatchId;
      this.callback = callback;
  }

  @Override
  public final void onError(Throwable t) {
      if (this.dispatchId != 0) {
          // A CancellationException from the source is reported as cancellation of the future
          // rather than as a failure.
          if (t instanceof CancellationException) {
              this.callback.setCancelled();
          } else {
              this.callback.setException(t);
          }
      } else {
          this.callback.setException(t);
      }
  }

  @Override
  public final void onSubscribe(Disposable subscription) {
      switch (dispatchId) {
          case 0: {
              // The listener runs on the direct executor, so it runs on the thread that cancels
              // the future.
              this.callback.addCancellationListener(new DispatchRunnable17(subscription, 20), MoreExecutors.directExecutor());
              break;
          }
          default: {
              final CallbackToFutureAdapter.Completer completer = this.callback;
              DispatchRunnable17 dispatchRunnable17 = new DispatchRunnable17(subscription, 5);
              completer.addCancellationListener(dispatchRunnable17, MoreExecutors.directExecutor());
              break;
          }
      }
  }

  @Override
  public final void onComplete() {
      if (this.dispatchId != 0) {
          try {
              File file = new File("/sys/devices/system/cpu/");
              File[] files = file.listFiles();
              // listFiles returns null when the path is not a readable directory, so the future
              // gets an empty list instead.
              if (files == null) {
                  this.callback.set(ImmutableList.of());
              } else {
                  this.callback.set(AdFeatureFlags.toList(files));
              }
          }
          catch (RuntimeException runtimeException) {
              // Covers runtime failures such as a SecurityException while listing; the caller
              // still gets an empty list.
              this.callback.set(ImmutableList.of());
          }
      } else {
          this.callback.set(null);
      }
  }
}
