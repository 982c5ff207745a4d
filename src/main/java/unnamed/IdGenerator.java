/*
 * Hands out increasing ints starting at 1 from one static atomic counter that all instances share.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator implements IdSource {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    @Override // unnamed.IdSource
    public final int a() {
        return nextId.getAndIncrement();
    }
}
