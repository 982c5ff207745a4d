package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementConfigFlags {
    public static final FlagCache flagFactory;
    public static final AtomicReferenceArray cachedFlags;

    static {
        // FlagCache over the measurement registry; cachedFlags aliases the factory's array.
        flagFactory = new FlagCache(MeasurementFlags.factory, 90);
        cachedFlags = MeasurementConfigFlags.flagFactory.values;
    }
}
