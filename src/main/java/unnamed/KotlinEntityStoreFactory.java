/*
 * Builds a StoreCache whose stores come from SwitchFunction3 in mode 18, and registers on the
 * event bus for sign-out events. When the config asks, it registers a SignalDispatcher in mode 0
 * through LifecycleUtils. In that mode each EntityStore4 gets a ContextUpdateTask that clears its
 * transaction queue. onResult, get and the sign-out handler share this factory's lock.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ByteStore;
import javax.inject.Provider;

/**
 * Keeps one in-memory entity store per identity and clears the current store on sign-out.
 */
public final class KotlinEntityStoreFactory implements ByteStoreProvider, ResultListener7 {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/entities/kotlin/inmemory/impl/FactoryImpl");

  private final StoreCache entityStore;

  public Throwable initError;

  public KotlinEntityStoreFactory(Context context, Provider byteStoreProvider,
                           StoreCacheFactory storeCacheFactory,
                           EntityExperimentConfig entityExperimentConfig,
                           EventBus eventBus) {
    entityStore = storeCacheFactory.create(
        new SwitchFunction3(this, byteStoreProvider, 18));

    eventBus.register(this);

    if (entityExperimentConfig.clearInMemoryStoreOnLastActivityDestroyed) {
      // A quiet config makes committing false. Each ContextUpdateTask then receives flag false and
      // always builds a transaction context before clearing.
      boolean deleteValues = !entityExperimentConfig.clearInMemoryStoreQuietly;
      LifecycleUtils.registerSignalListener(context,
          new SignalDispatcher(entityStore, deleteValues, 0));
    }
  }

  @Override
  public synchronized void onResult(Identity identity) {
    // Drops the store held for this identity from the cache.
    entityStore.removeStore(identity);
  }

  @Override
  public synchronized ServiceProvider4 get(Identity identity) {
    return (ServiceProvider4) entityStore.getStore(identity);
  }

  @Override
  public ServiceProvider4 getLegacy() {
    // Not synchronized, and reads the store that is current at the time of the call.
    return (ServiceProvider4) entityStore.getCurrentStore();
  }

  @Override
  public ByteStore getByteStore() {
    // Casts the current store to EntityStore4 and returns the byte store of its transaction queue.
    // Any other store type fails with a ClassCastException.
    return ((EntityStore4) entityStore.getCurrentStore()).transactionQueue.store;
  }

  @EventSubscriber
  public synchronized void handleSignOutEvent(Flags3 event) {
    entityStore.clearCurrentStore();
  }
}
