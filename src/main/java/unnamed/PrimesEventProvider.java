/*
 * Singleton Supplier whose get() returns the one PrimesEvents instance built with it.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesEventProvider implements Supplier {
    public static final PrimesEventProvider INSTANCE = new PrimesEventProvider();
    public final PrimesEvents events = new PrimesEvents();

    @Override
    public final Object get() {
        return events;
    }
}
