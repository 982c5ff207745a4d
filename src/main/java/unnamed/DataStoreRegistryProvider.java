/*
 * Builds a DataStoreRegistry once and returns the same one on later calls, using double-checked
 * locking on a volatile static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class DataStoreRegistryProvider {
	public static final DataStoreRegistryProvider instance = new DataStoreRegistryProvider();

	/**
	 * Read once outside the lock and again inside it; volatile makes the fully built registry
	 * visible to threads that skip the lock.
	 */
	private static volatile DataStoreRegistry cachedRegistry = null;

  public final DataStoreRegistry getRegistry(Context context, ExecutorService executorService) {
    DataStoreRegistry registry = cachedRegistry;
    if (registry == null) {
      synchronized (this) {
        registry = cachedRegistry;
        if (registry == null) {
          // Only the first caller's context and executorService are used to build the registry;
          // later calls ignore their arguments.
          StoreDefaults setDataTransform = StoreDefaults.instance;
          HashMap storeFactories = new HashMap();
          Callback4 callback = new Callback4(CollectionsKt.listOf(new ManagerCallback(new ElementsManager(context.getApplicationContext()))));
          // storeFactories is filled here, before the registry receives the map.
          StoreSetup.registerDefaults(StoreFactories.instance, storeFactories);
          DataStoreRegistry dataStoreRegistry = new DataStoreRegistry(executorService, callback, setDataTransform, storeFactories);
          cachedRegistry = dataStoreRegistry;
          registry = dataStoreRegistry;
        }
      }
    }
    return registry;
  }
}
