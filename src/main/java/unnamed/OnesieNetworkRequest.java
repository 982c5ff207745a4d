/*
 * Submits a NetworkExecuteTask to the given executor, sharing its data source, listener and state
 * with the task. At most one future is pending at a time, and start and cancel synchronize on this
 * object.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import androidx.media3.datasource.DataSpec;
import com.google.common.util.concurrent.Futures;
import androidx.media3.datasource.HttpDataSource;
import com.google.common.base.Preconditions;

public final class OnesieNetworkRequest implements NetworkRequest {
  public final HttpDataSource dataSource;
  private final Executor executor;
  private Future pending;
  private final PlayerFlags2 config;
  public final OnesieListener listener;
  public final StateHolder7 state;

  public OnesieNetworkRequest(
      HttpDataSource dataSource,
      Executor executor,
      StateHolder7 onesieNetworkRequestState,
      PlayerFlags2 playerFlags,
      OnesieListener listener) {
    Preconditions.checkNotNull(dataSource);
    this.dataSource = dataSource;
    Preconditions.checkNotNull(executor);
    this.executor = executor;
    Preconditions.checkNotNull(onesieNetworkRequestState);
    this.state = onesieNetworkRequestState;
    this.config = playerFlags;
    this.listener = listener;
  }

  @Override
  public synchronized void cancel() {
    if (pending != null) {
      // Cancels with interruption and clears the future, so a later start submits a fresh task.
      pending.cancel(true);
      pending = null;
    }
  }

  @Override
  public synchronized void start(DataSpec dataSpec) {
    // A repeat start is ignored while the future is set. Finishing the task does not clear the
    // future, so only cancel re-enables start.
    if (pending == null) pending = Futures.submit(new NetworkExecuteTask(this, dataSpec, config), executor);
  }
}
