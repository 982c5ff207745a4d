/*
 * Suspend lambda that first waits for every Job in one holder's list and then releases every item
 * in another holder's collection according to its type. Jobs are joined one at a time; when a join
 * suspends, the iterator is stored and state is set to 1 so the next resume carries on with the
 * following job. Once the list is used up, each item is closed, shut down, recycled or released,
 * and the failures are gathered into one exception. create and invoke build a fresh instance that
 * shares the same two holders.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;
import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class CloseAllLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Tasks iterator kept across a suspended join; it is only read when state is nonzero.
   */
  Object iterator;
  int state;
  final JobHolder tasks;
  final JobHolder closeables;

  public CloseAllLambda(JobHolder tasks, JobHolder closeables, Continuation continuation) {
    super(2, continuation);
    this.tasks = tasks;
    this.closeables = closeables;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new CloseAllLambda(this.tasks, this.closeables, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object tasksIterator;
      boolean hasMoreTasks;

      // Resumed after a join: a failure delivered in obj only sets hasMoreTasks to false, which
      // the bottom of the loop resets to true, so iteration goes on with the next job.
      if (this.state != 0) {
        tasksIterator = this.iterator;
        try {
          ResultKt.throwOnFailure(obj);
          hasMoreTasks = true;
        } catch (Exception e) {
          hasMoreTasks = false;
        }
      } else {
        ResultKt.throwOnFailure(obj);
        tasksIterator = ((List) this.tasks.value).iterator();
        hasMoreTasks = true;
      }

      // A failed join is skipped; the remaining tasks are still awaited before closing.
      while (true) {
        if (hasMoreTasks) {
          if (((Iterator) tasksIterator).hasNext()) {
            Job nextTask = (Job) ((Iterator) tasksIterator).next();
            try {
              // Stored before join because a suspended join resumes this same object, which must
              // then find the iterator and state already in place.
              this.iterator = tasksIterator;
              this.state = 1;
              // join returns COROUTINE_SUSPENDED while the job is still running; that value falls
              // through to return result and leaves this coroutine suspended.
              if (nextTask.join(this) != result) {
                hasMoreTasks = true;
                continue;
              }
            } catch (Exception e) {
              hasMoreTasks = false;
              continue;
            }
          } else {
            // Closing follows collection order. The first failure, such as the
            // IllegalArgumentException for an unsupported type, is rethrown once the remaining
            // items have been released; later ones are added to it as suppressed.
            Throwable closeFailure = null;
            // closeables.value must be a Collection; an item that matches several types takes only
            // the first matching branch.
            for (Object item : (Collection) closeables.value) {
              try {
              if (item instanceof AutoCloseable) {
                ((AutoCloseable) item).close();
              } else if (item instanceof ExecutorService) {
                SharedHelpers.shutdownAndAwait((ExecutorService) item);
              } else if (item instanceof TypedArray) {
                ((TypedArray) item).recycle();
              } else if (item instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) item).release();
              } else if (item instanceof MediaDrm) {
                ((MediaDrm) item).release();
              } else if (item instanceof DrmManagerClient) {
                ((DrmManagerClient) item).release();
              } else {
                if (!(item instanceof ContentProviderClient)) {
                  throw new IllegalArgumentException();
                }
                ((ContentProviderClient) item).release();
              }
              } catch (Exception e) {
                if (closeFailure == null) {
                  closeFailure = e;
                } else {
                  closeFailure.addSuppressed(e);
                }
              }
            }
            if (closeFailure != null) {
              throw closeFailure;
            }
            // Unit is returned only after every item was handled without a failure.
            result = Unit.INSTANCE;
          }
          return result;
        }
        hasMoreTasks = true;
      }
    } catch (Throwable thrown) {
      // sneakyThrow throws by itself; the outer throw only lets the catch block end without
      // producing a value.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Unit unit = Unit.INSTANCE;
    // Each call starts a new instance from state 0, so the same lambda object can be invoked
    // again.
    return ((CloseAllLambda) create((TaskScope) p1, (Continuation) p2)).invokeSuspend(unit);
  }

  // Rethrows checked exceptions from close() without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
