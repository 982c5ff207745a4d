/*
 * Stateless class; its static block only reads TimeUnit.DAYS.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeConstants2 {
    static {
        TimeUnit unit = TimeUnit.DAYS;
    }

    public TimeConstants2() {}

    public TimeConstants2(int i) {}
}
