package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * The count of a RefCountState, changed atomically through countUpdater.
 */
public final class RefCountFields {
    public static final AtomicLongFieldUpdater<RefCountFields> countUpdater =
            AtomicLongFieldUpdater.newUpdater(RefCountFields.class, "count");

    volatile long count;
}
