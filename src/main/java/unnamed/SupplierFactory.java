/*
 * Supplies an object on each get, chosen by the int given at construction. Cases 0 and 8 through
 * 10 give a new empty ArrayList, 12 and the default give Guava builders, and 11 and 13 give other
 * new containers. Cases 2 through 5 read debug counters, and 6 and 7 give boxed booleans. Case 1
 * returns an IllegalStateException as a value instead of throwing it, so the caller decides
 * whether to throw.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import com.google.android.libraries.elements.interfaces.DebugCounters;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class SupplierFactory implements Supplier {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    private final int switching_field;

    public SupplierFactory(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object get() {

        Object object;

        switch(this.switching_field)
        {
            case 0:
                object = new ArrayList();
                break;
            case 1:
                object = new IllegalStateException("MusicPersistentEntityStoreWriter not bound");
                break;
            case 2:
                object = DebugCounters.jsControllerCreateDisposeCount();
                break;
            case 3:
                object = DebugCounters.jsControllerCreateCount();
                break;
            case 4:
                object = DebugCounters.jsControllerDisposeCount();
                break;
            case 5:
                object = DebugCounters.djinniProxyCacheSize();
                break;
            case 6:
                // Autoboxed to Boolean.TRUE here and to Boolean.FALSE in case 7.
                object = true;
                break;
            case 7:
                object = false;
                break;
            case 8:
                object = new ArrayList();
                break;
            case 9:
                object = new ArrayList();
                break;
            case 10:
                object = new ArrayList();
                break;
            case 11:
                object = new CollectionBuilder(4);
                break;
            case 12:
                object = new ImmutableSet.Builder();
                break;
            case 13:
                {
                    SetConstants defaults = SetConstants.INSTANCE;
                    object = new ShortArrayWrapper((short[]) null);
                    break;
                }
            // Any switching_field outside 0 to 13 returns a new ImmutableMap.Builder of expected size 4.
            default:
                object = ImmutableMap.builderWithExpectedSize(4);
                break;
        }

        return object;
    }
}
