/*
 * Fans a signal out to every store in a StoreCache, queuing one task per store on that store's
 * callbackExecutor. A nonzero caseId treats the stores as EntityStore3 and queues
 * EntityStoreUpdateTask. Zero treats them as EntityStore4 and queues ContextUpdateTask. Both task
 * types receive the same condition and the committing flag, so each can check the condition when
 * it runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

public final class SignalDispatcher implements SignalListener {
  private final int caseId;
  public final StoreCache store;
  public final boolean committing;

  public SignalDispatcher(StoreCache store, boolean committing, int caseId) {
    this.caseId = caseId;
    this.store = store;
    this.committing = committing;
  }

  public void runIf(BooleanSupplier condition) {
    int i = caseId;
    StoreCache store = this.store;
    if (i != 0) {
      Iterator iterator = store.getAllStores().iterator();
      while (iterator.hasNext()) {
        boolean flag = this.committing;
        // This cast fails if the cache holds stores of another type than the caseId expects.
        EntityStore3 entityStore = (EntityStore3) iterator.next();
        Executor executor = entityStore.callbackExecutor;
        Runnable task = new EntityStoreUpdateTask(entityStore, condition, flag);
        executor.execute(RunnableWrapper.wrap(task));
      }
      return;
    }
    Iterator iterator = store.getAllStores().iterator();
    while (iterator.hasNext()) {
      boolean flag = this.committing;
      EntityStore4 entityStore = (EntityStore4) iterator.next();
      Executor executor = entityStore.callbackExecutor;
      Runnable task = new ContextUpdateTask(condition, flag, entityStore);
      executor.execute(RunnableWrapper.wrap(task));
    }
  }
}
