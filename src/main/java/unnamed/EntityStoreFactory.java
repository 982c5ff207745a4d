/*
 * Builds a StoreCache whose stores come from EntityStoreFunction, then registers on the event bus
 * for sign-out events. When the config asks, it registers a SignalDispatcher in mode 1 through
 * LifecycleUtils. That dispatcher makes the signal queue an EntityStoreUpdateTask on each
 * EntityStore3. onResult, get and the sign-out handler are synchronized on this factory.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ByteStore;
import javax.inject.Provider;

/**
 * Keeps one in-memory entity store per identity and clears the current store on sign-out.
 */
public final class EntityStoreFactory implements ByteStoreProvider, ResultListener7 {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/entities/inmemory/impl/InMemoryEntityStoreWeakRefFactoryImpl");

  private final StoreCache entityStore;

  public Throwable initError;

  public EntityStoreFactory(Context context, Provider byteStoreProvider,
                     StoreCacheFactory storeCacheFactory,
                     EntityExperimentConfig config,
                     EventBus eventBus) {
    entityStore = storeCacheFactory.create(new EntityStoreFunction(this, byteStoreProvider, 0));

    eventBus.register(this);

    if (config.clearInMemoryStoreOnLastActivityDestroyed) {
      // The quiet setting inverts into the dispatcher's committing flag. With a quiet config, the
      // value passed is false.
      boolean deleteValues = !config.clearInMemoryStoreQuietly;
      SignalDispatcher dispatcher = new SignalDispatcher(entityStore, deleteValues, 1);
      LifecycleUtils.registerSignalListener(context, dispatcher);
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
  @Deprecated
  public ServiceProvider4 getLegacy() {
    // Not synchronized, unlike get, and reads whatever store is current at the time of the call.
    return (ServiceProvider4) entityStore.getCurrentStore();
  }

  @Override
  public ByteStore getByteStore() {
    // Casts the current store to EntityStore3 and reaches its byte store through contextProvider.
    // The cast fails with a ClassCastException if the cache holds another store type.
    return ((EntityStore3) entityStore.getCurrentStore()).contextProvider.store;
  }

  @EventSubscriber
  public synchronized void handleSignOutEvent(Flags3 event) {
    entityStore.clearCurrentStore();
  }
}
