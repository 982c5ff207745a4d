package unnamed;
import com.google.common.base.Supplier;

/**
 * Exposes the ListenerCache holder only through get() and defines no getters.
 */
public final class ListenerProvider implements Supplier {
    public static final ListenerProvider INSTANCE = new ListenerProvider();
    public final ListenerCache listeners = new ListenerCache();

    @Override
    public final Object get() {
        return listeners;
    }
}
