/*
 * Singleton Supplier that returns one LongFlags instance, made when this class initializes.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class LongProvider implements Supplier {
    public static final LongProvider INSTANCE = new LongProvider();
    public final LongFlags longs = new LongFlags();

    @Override
    public final Object get() {
        return longs;
    }
}
