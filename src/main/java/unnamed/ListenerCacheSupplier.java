/*
 * Singleton Supplier whose get() returns the one ListenerCache built with it. Creating that
 * instance also initializes ListenerCache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ListenerCacheSupplier implements Supplier {
    public static final ListenerCacheSupplier INSTANCE = new ListenerCacheSupplier();
    public final ListenerCache listeners = new ListenerCache();

    @Override
    public final Object get() {
        return listeners;
    }
}
