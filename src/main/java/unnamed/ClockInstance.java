/*
 * Records clock.c() once at construction so that ClockBlockProxy can report elapsed time against
 * it.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public final class ClockInstance extends Instance {

    public final mam clock;
    public final long startMillis;

    public ClockInstance(mam clock) {
        this.clock = clock;
        startMillis = clock.c();
    }
}
