/*
 * When given a flow collector, a suspend lambda raises the observer count of each requested table
 * under the shared ObservedState lock. If a table gained its first observer, or the state is dirty
 * or syncing, it gets the database's transaction context and syncs triggers in it. It then
 * collects tableFlow through a ResultHelper that filters by the given names and ids. Labels 0 to 3
 * mark the start, the wait for the context, the wait for the sync and the collection. When
 * collection ends, by failure or by returning, the counts are lowered again under the same lock
 * and the ending is rethrown.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.locks.ReentrantLock;

public final class ObserverRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
  int label;
  private Object collector;
  final /* synthetic */ InvalidationTracker this$0;
  final /* synthetic */ int[] $tableIds;
  final /* synthetic */ String[] $tableNames;

  public ObserverRegistration(InvalidationTracker this$0, int[] tableIds, String[] tableNames, Continuation $completion)
  {
    super(2, $completion);
    this.this$0 = this$0;
    this.$tableIds = tableIds;
    this.$tableNames = tableNames;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    ObserverRegistration registration = new ObserverRegistration(this.this$0, this.$tableIds, this.$tableNames, $completion);
    registration.collector = value;
    return registration;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    try {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = this.label;
      int index = 0;
      Throwable failure;
      cleanup: {
        neverReturns: {
          suspended: {
            FlowCollector observer;
            collect: {
              Object transactionContext;
              if (currentLabel != 0) {
                // Label 3 means collection was suspended: a successful resumption leads to the
                // NothingValueException path, and a failure goes to the count release carrying
                // that error.
                if (currentLabel != 1) {
                  // A failure at label 2, like one at label 1 or in the first run, goes straight
                  // to the outer catch without passing through the count release, which only
                  // failures during collection reach.
                  if (currentLabel == 2) {
                    observer = (FlowCollector) this.collector;
                    ResultKt.throwOnFailure($result);
                    break collect;
                  }
                  try {
                    ResultKt.throwOnFailure($result);
                    break neverReturns;
                  } catch (Throwable error) {
                    failure = error;
                    break cleanup;
                  }
                }
                observer = (FlowCollector) this.collector;
                ResultKt.throwOnFailure($result);
                transactionContext = $result;
              } else {
                ResultKt.throwOnFailure($result);
                observer = (FlowCollector) this.collector;
                InvalidationTracker tracker = this.this$0;
                int[] tableIds = this.$tableIds;
                ObservedState state = tracker.observedState;
                ReentrantLock lock = state.lock;
                lock.lock();
                int needsSync;
                try {
                  int length = tableIds.length;
                  int added = 0;
                  for (int i = 0; i < length; i++) {
                    int tableId = tableIds[i];
                    // A count going from 0 to 1 marks the table as newly observed. Example: ids
                    // {3, 5} with counts 0 and 2 become 1 and 3, dirty is set and a sync follows.
                    if (state.counts[tableId]++ == 0L) {
                      state.dirty = true;
                      added = 1;
                    }
                  }
                  // The sync is skipped only when no table was newly observed and the state is
                  // neither dirty nor syncing.
                  if (added == 0 && !state.dirty && !state.syncing) {
                    needsSync = 0;
                  } else {
                    needsSync = 1;
                  }
                } finally {
                  lock.unlock();
                }
                if (needsSync == 0) {
                  break collect;
                }
                InvalidationTracker owner = this.this$0;
                this.collector = observer;
                this.label = 1;
                // May suspend. label 1 makes the resumption take the context from $result at the
                // label-1 branch.
                transactionContext = RoomDbUtilKt.getTransactionContext(owner.database, false, this);
                if (transactionContext == coroutineSuspended) {
                  break suspended;
                }
              }
              // Sync the triggers before the observer starts collecting.
              InvalidationTracker tracker = this.this$0;
              CoroutineContext context = (CoroutineContext) transactionContext;
              CoroutineTask syncTask = new CoroutineTask(tracker, null, 6);
              this.collector = observer;
              this.label = 2;
              // The trigger sync runs inside the transaction context. label 2 makes a suspended
              // sync resume straight into collection.
              if (BuildersKt.withContext(context, syncTask, this) == coroutineSuspended) {
                break suspended;
              }
            }
            try {
              // A fresh counter starting at 0 is built for each collection and shared only with
              // this ResultHelper.
              IntHolder counter = new IntHolder(0);
              TableFlow flow = this.this$0.tableFlow;
              ResultHelper helper = new ResultHelper(counter, observer, this.$tableNames, this.$tableIds);
              this.collector = null;
              this.label = 3;
              if (flow.collect(helper, this) != coroutineSuspended) {
                break neverReturns;
              }
            } catch (Throwable error) {
              failure = error;
              break cleanup;
            }
          }
          return coroutineSuspended;
        }
        // Collection that returns without failing still ends by throwing, after the counts below
        // are released.
        failure = new NothingValueException();
      }
      // Release the observer counts of the tables once collection ends.
      InvalidationTracker tracker = this.this$0;
      int[] tableIds = this.$tableIds;
      ObservedState state = tracker.observedState;
      ReentrantLock lock = state.lock;
      lock.lock();
      try {
        int length = tableIds.length;
        int removed = 0;
        // index starts at 0 from its declaration at the top, as it is not touched on the way here.
        for (; index < length; index++) {
          int tableId = tableIds[index];
          long[] counts = state.counts;
          long count = counts[tableId];
          counts[tableId] = -1L + count;
          // A count that was 1 has dropped to 0, so the table has lost its last observer and the
          // state is marked dirty. Example: counts[3] = 1 becomes 0 and dirty is set.
          if (count == 1L) {
            state.dirty = true;
            removed = 1;
          }
        }
        if (removed == 0 && !state.dirty) {
          boolean syncing = state.syncing;
        }
      } finally {
        lock.unlock();
      }
      throw failure;
    } catch (Throwable thrown) {
      // Rethrows the same Throwable unchanged, checked or not, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Each invoke builds a fresh copy holding the collector and runs it from label 0.
    Continuation continuation = create((FlowCollector) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    return ((ObserverRegistration) continuation).invokeSuspend(unit);
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave through a method that does not declare
   * it. The return type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
