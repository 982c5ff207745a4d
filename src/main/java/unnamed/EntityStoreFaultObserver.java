/*
 * Forwards faults from the underlying byte store to listeners. The faulting key is resolved to its
 * class and dispatched to the fault registry for that class in EntityStore3, which creates the
 * registry if none exists, and OK is returned.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import io.grpc.Status;

import java.util.concurrent.ConcurrentHashMap;

final class EntityStoreFaultObserver extends FaultObserver {
    final EntityStore3 store;

    public EntityStoreFaultObserver(EntityStore3 store) {
        super();
        this.store = store;
    }

    @Override
    public final Status storeDidFault(ByteStore byteStore, String key) {
        EntityStore3 entityStore3 = this.store;
        Class cls = entityStore3.storeLoader.resolveClass(key);
        ConcurrentHashMap concurrentHashMap = entityStore3.faultStores;
        ListenerRegistry2 registry2 = EntityStore3.getOrCreateStore(concurrentHashMap, cls);
        registry2.dispatch(key);
        Status status;
        status = Status.OK;
        return status;
    }
}
