/*
 * Handles a byte-store fault for an EntityStore4. It resolves the store name to a class through
 * cacheStore, then gets or creates that class's registry in entitiesByType. It dispatches the name
 * to that registry and returns OK.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import io.grpc.Status;

public final class StoreFaultObserver2 extends FaultObserver {
  final EntityStore4 owner;

  public StoreFaultObserver2(EntityStore4 owner) {
    this.owner = owner;
  }

  public Status storeDidFault(ByteStore store, String byteStoreName) {
    store.getClass();
    byteStoreName.getClass();
    EntityStore4.getOrCreateCache(this.owner.entitiesByType, this.owner.cacheStore.resolveClass(byteStoreName)).dispatch(byteStoreName);
    Status ok = Status.OK;
    ok.getClass();
    return ok;
  }
}
