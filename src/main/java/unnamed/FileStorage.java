/*
 * Stores and loads cache values as a StorageBackend that runs its work on the given executor. put
 * serializes through ChainedAsyncTask and then applies StorageTransform, and get reads through
 * ChainedAsyncTask and then applies KeyTransform, with both transforms running directly on the
 * completing thread. startTask records one background future that awaitPending can block on.
 * runCommand is a separate static helper that runs an external command and fails on a non-zero
 * exit.
 */
package unnamed;

import com.google.common.io.ByteStreams;
import com.google.common.base.Supplier;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.Futures;

public final class FileStorage implements StorageBackend {

  public final String path;
  private final Executor executor;
  private ListenableFuture pendingFuture;
  public final AtomicInteger pendingCount = new AtomicInteger(0);

  public FileStorage(String path, Executor executor) {
    this.path = path;
    this.executor = executor;
    new File(path);
  }

  /**
   * Starts the process and closes its stdin so it sees end of input. stdout is drained on a daemon
   * thread while stderr is read on this thread, so neither pipe fills up and stalls the process.
   */
  public static void runCommand(List command) {
    try {
      final Process process = Runtime.getRuntime().exec((String[]) command.toArray(new String[command.size()]));
      process.getOutputStream().close();
      Thread outputDrainer = new Thread() {
        @Override
        public void run() {
          try {
            ByteStreams.copy(process.getInputStream(), ByteStreams.nullOutputStream());
          } catch (IOException e) {
            // Standard output is not used.
          }
        }
      };
      outputDrainer.setDaemon(true);
      outputDrainer.start();
      String error;
      int exitCode;
      try {
        error = new String(ByteStreams.toByteArray(process.getErrorStream()));
        exitCode = process.waitFor();
        outputDrainer.join();
      } finally {
        process.getInputStream().close();
        process.getErrorStream().close();
      }
      // A non-zero exit becomes an IOException carrying the command and its stderr text. That
      // exception, and any other failure, leaves as an unchecked throw through sneakyThrow.
      if (exitCode != 0) {
        throw new IOException("Could not execute " + command.toString() + " because: " + error);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ListenableFuture put(CacheKey key, Object value, Serializer serializer) {
    ListenableFuture future = Futures.submitAsync(new ChainedAsyncTask(serializer, value, 16),
            executor);
    return FutureChains.transform(future, new StorageTransform(this, key, 1), MoreExecutors.directExecutor());
  }

  public final void startTask(Supplier runnable) {
    // Only the most recently submitted task is remembered, so awaitPending no longer waits on an
    // earlier one.
    pendingFuture = Futures.submitAsync(new TaskRunner3(runnable, 20), executor);
  }

  public final void awaitPending() {
    ListenableFuture future = pendingFuture;
    // Returns at once if nothing is pending or the task has finished. A failed task is ignored,
    // and an interrupt restores the thread's interrupt flag.
    if (future != null && !future.isDone()) {
      try {
        pendingFuture.get();
      } catch (ExecutionException e) {
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final ListenableFuture get(CacheKey key) {
    ListenableFuture future = Futures.submitAsync(new ChainedAsyncTask(this, key, 17, null),
            executor);
    return FutureChains.transform(future, new KeyTransform(key, 20), MoreExecutors.directExecutor());
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
