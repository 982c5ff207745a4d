/*
 * An in-memory entity store that sends edit lists to a transaction queue. It publishes changes as
 * shared observable streams keyed by entity name, class or type. applyEdits takes a context from
 * TransactionHelper and picks a commit or no-commit queue call. storeDidUpdate, the
 * ContextObserver update callback, ignores contexts whose extension is active and otherwise queues
 * a task on a sequential executor. The three maps fill lazily through getOrCreateCache. Reads are
 * fromCallable Rx sources, so their work runs only on subscription.
 */
package unnamed;
import io.reactivex.Maybe;
import io.reactivex.Completable;
import com.google.common.util.concurrent.MoreExecutors;
import io.reactivex.Observable;

import io.reactivex.Single;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityStore4 extends ContextObserver implements
    ServiceProvider4, EntityStore5, StoreUpdater, StoreFactory2 {
  /**
   * Shared streams keyed by entity name string, created on first request by getQuery.
   */
  public final ConcurrentHashMap entitiesByName;
  public final ConcurrentHashMap entitiesByClass;
  /**
   * Keyed by Class. StoreFaultObserver2 also writes here, using a class resolved from a byte-store
   * name.
   */
  public final ConcurrentHashMap entitiesByType;
  /**
   * ContextUpdateTask clears this queue, and KotlinEntityStoreFactory reads its byte store.
   */
  public final EntityStore2 transactionQueue;
  public final InnerTubeManager cacheStore;
  private final TransactionHelper transactionHelper;
  /**
   * Sequential, so storeDidUpdate tasks run one at a time in submission order.
   */
  private final Executor executor;
  private final boolean flagEnabled;
  private final StreamingUtils contextLock;
  private final kotlin.Lazy lazyContext;
  /**
   * A second sequential executor over the same base. Its tasks are ordered independently of the
   * update tasks on executor.
   */
  public final Executor callbackExecutor;
  public final boolean useNewTransactions;

  public EntityStore4(Environment2 environment, UiHelpers3 uiHelpers,
                      Provider keyStore, Executor executor2, StreamingUtils contextLock,
                      FlagBufferStore experimentFlags,
                      ExperimentFlags featureFlagAccessor, ExperimentFlags flags5,
                      TraceHolder traceHolder) {
    super();
    environment.getClass();
    uiHelpers.getClass();
    keyStore.getClass();
    executor2.getClass();
    experimentFlags.getClass();
    featureFlagAccessor.getClass();
    flags5.getClass();
    traceHolder.getClass();
    this.contextLock = contextLock;
    this.cacheStore = new InnerTubeManager(keyStore, this);
    this.executor = MoreExecutors.newSequentialExecutor(executor2);
    this.callbackExecutor = MoreExecutors.newSequentialExecutor(executor2);
    boolean enabled = false;
    // Defaults to false when the flag is unavailable. When true, a ContextUpdateTask with its flag
    // set clears with a null context.
    boolean useNewTransactions = featureFlagAccessor.getBooleanFlagSafe(37, 45408412L, false);
    this.useNewTransactions = useNewTransactions;
    this.transactionHelper = new TransactionHelper(traceHolder, useNewTransactions);
    // flagEnabled is true if the flags5 flag is on; otherwise it takes the experimentFlags value.
    // It decides whether edits are committed.
    if (!flags5.getBooleanFlagSafe(22, 45663193L, false)) {
      if (experimentFlags.getBoolean(1073815013)) {
        enabled = true;
      }
    } else {
      enabled = true;
    }
    this.flagEnabled = enabled;
    // The ContextExtras used by applyEdits are built only on first use, through the lazy provider.
    this.lazyContext = kotlin.LazyKt.lazy(
        new ProviderFactory(featureFlagAccessor,
            this, 7));
    this.entitiesByName = new ConcurrentHashMap();
    this.entitiesByClass = new ConcurrentHashMap();
    this.entitiesByType = new ConcurrentHashMap();
    // The queue gets this store as its observer, plus a fault observer that writes into
    // entitiesByType.
    this.transactionQueue = environment.createQueue(this,
        new StoreFaultObserver2(this),
        this.cacheStore);
  }

  /** Returns the shared registry for the key, creating it under the map's lock if absent. */
  public static ListenerRegistry2 getOrCreateCache(ConcurrentHashMap cacheMap, Object cacheKey) {
    // The first read takes no lock. On a miss the lock is taken and the map is read again, because
    // another thread may have added the key in between.
    ListenerRegistry2 cache = (ListenerRegistry2) cacheMap.get(cacheKey);
    if (cache == null) {
      synchronized (cacheMap) {
        cache = (ListenerRegistry2) cacheMap.get(cacheKey);
        if (cache == null) {
          Runnable callback = new PairedRunnable(cacheMap, cacheKey, 3);
          cache = (new DisposableFuture2(callback)).share();
          ListenerRegistry2 oldValue =
            (ListenerRegistry2) cacheMap.putIfAbsent(cacheKey, cache);
          // putIfAbsent still covers writers that bypass this lock. If a registry is already
          // present it wins, so every caller shares one registry per key.
          if (oldValue != null) {
            cache = oldValue;
          }
        }
      }
    }

    return cache;
  }

  public Completable applyEdits(List edits, Amount applicability, boolean alwaysLog,
                                  RequestCallback callback) {
    edits.getClass();
    applicability.getClass();
    Completable future;
    // An empty edit list completes at once, without creating a context or calling the queue or
    // helper.
    if (edits.isEmpty()) {
      future = Completable.complete();
    } else {
      TransactionHelper helper = this.transactionHelper;
      TransactionContextOuterClass$TransactionContext updatedContext = helper.createContext(alwaysLog);
      if (this.flagEnabled) {
        future = this.transactionQueue.applyEdits(updatedContext, edits, applicability);
      } else {
        future = this.transactionQueue.applyEditsWithoutCommit(updatedContext, edits, applicability);
      }

      ContextExtras extras = null;
      // Extras are fetched only for uncached callbacks with the runtime flag on. In that case the
      // edit runs on them before helper.finish wraps it.
      if (!callback.isCached() && RuntimeFlags.isEnabled()) {
        extras = (ContextExtras) this.lazyContext.getValue();
      }

      future = helper.finish(extras != null ? future.runOn(extras) : future);
    }

    return future;
  }

  public Observable getService(Class clazz) {
    clazz.getClass();
    return getOrCreateCache(this.entitiesByType, clazz).toObservable();
  }

  public Single getContext() {
    return Single.fromCallable(new CallableTask4(this, 3));
  }

  public Entity2 getEntity(String identifier) {
    identifier.getClass();
    // Blocks the calling thread until the Maybe resolves. An empty Maybe yields null.
    return (Entity2) this.getTypeFuture(identifier).blockingGet();
  }

  public EntityEditor getEditor() {
    ServiceRegistry registry = new ServiceRegistry((byte[]) null, (byte[]) null);
    Amount defaultApplicability = EntityEditMerger.defaultApplicability;
    // Each call returns a new PendingEditsImpl with a new registry and the default applicability.
    // createStore differs only in that the caller supplies the applicability.
    PendingEditsImpl instance = new PendingEditsImpl(registry, this, defaultApplicability);
    return instance;
  }

  public EntityStore6 createStore(Amount applicability) {
    applicability.getClass();
    ServiceRegistry registry = new ServiceRegistry((byte[]) null, (byte[]) null);
    PendingEditsImpl instance = new PendingEditsImpl(registry, this, applicability);
    return instance;
  }

  public Maybe getTypeFuture(String identifier) {
    identifier.getClass();
    return Maybe.fromCallable(new DispatchingCallable(this, identifier, 18, null));
  }

  public PrimaryRequest getEntityFuture(String identifier) {
    throw null;
  }

  public Observable getQueryForType(Class clazz) {
    return getOrCreateCache(this.entitiesByClass, clazz).toObservable();
  }

  public Observable getQuery(String identifier, boolean bypassCache) {
    identifier.getClass();
    // With bypassCache true, a one-shot Observable is built for this call. With false, every
    // caller shares the name's registry stream.
    return bypassCache ? Observable.fromCallable(new DispatchingCallable(this, identifier, 16, null)) : getOrCreateCache(this.entitiesByName, identifier).toObservable();
  }

  public Observable getQueryByName(String name) {
    name.getClass();
    return Observable.fromCallable(new DispatchingCallable(this, name, 17, null));
  }

  public Single getAll() {
    return Single.fromCallable(new CallableTask4(this, 4));
  }

  public Single getRecords(String source) {
    throw null;
  }

  public Single getRecordsByKeys(Collection keys) {
    keys.getClass();
    return Single.fromCallable(new DispatchingCallable(this, keys, 19, null));
  }

  public Single getAllByKeys(Collection keys) {
    throw null;
  }

  public Single getRecordsByPrefix(String prefix) {
    throw null;
  }

  public Status storeDidUpdate(ByteStore store, TransactionRecord record, TransactionContextOuterClass$TransactionContext oldContext) {
    store.getClass();
    record.getClass();
    Status ok;
    // A context whose TransactionExtension is active returns OK without scheduling anything. An
    // absent extension reads as its default value.
    if (oldContext != null) {
      GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(TransactionExtension.extension);
      ExtensionAccess.verifyExtensionContainingType(oldContext, checkedExtension);
      Object field = ExtensionAccess.getField(oldContext, checkedExtension);
      TransactionExtension callback = (TransactionExtension) (field == null ? checkedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension, field));
      if (callback.active) {
        ok = Status.OK;
        ok.getClass();
        return ok;
      }
    }

    TransactionHelper helper = this.transactionHelper;
    // The task is created between begin and end but executed after end. It runs on the sequential
    // executor, so the callback returns OK without waiting for it.
    helper.begin();
    Executor executor = this.executor;
    Runnable task = new PairedRunnable(this, record, 4, null);
    helper.end();
    executor.execute(RunnableWrapper.wrap(task));
    ok = Status.OK;
    ok.getClass();
    return ok;
  }
}
