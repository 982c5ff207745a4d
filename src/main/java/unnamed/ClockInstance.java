package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public final class ClockInstance extends Instance {

    public final Clock5 clock;
    public final long startMillis;

    public ClockInstance(Clock5 clock) {
        this.clock = clock;
        // Read once, from the same clock used later for elapsed time.
        startMillis = clock.getMillis();
    }
}
