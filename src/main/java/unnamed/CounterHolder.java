/*
 * Holds the constant ZERO, which is set to 0 when the class is first initialized.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new AtomicInteger(CounterHolder.ZERO);
    }

    public CounterHolder() {
        super();
    }
}
