package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Flags of one registry kept by slot: a slot stays null until its flag is first asked for, then
 * holds the flag the registry created. Two threads racing on one slot both get the flag that went
 * in first.
 */
public final class FlagCache {
    private final FlagRegistry registry;
    public final AtomicReferenceArray values;

    public FlagCache(FlagRegistry registry, int size) {
        this.registry = registry;
        this.values = new AtomicReferenceArray(size);
    }

    public final Object getBooleanFlag(int index, String name, boolean defaultValue) {
        return store(index, registry.createBooleanFlag(name, defaultValue));
    }

    public final Object createLongFlag(int index, String name, long defaultValue) {
        return store(index, registry.createLongFlag(name, defaultValue));
    }

    public final Object getDoubleFlag(int index, String name, double defaultValue) {
        return store(index, registry.createDoubleFlag(name, defaultValue));
    }

    public final Object createStringFlag(int index, String name, String defaultValue) {
        return store(index, registry.createStringFlag(name, defaultValue));
    }

    public final Object getProtoFlag(int index, String name, ValueParser parser, String defaultValue) {
        return store(index, registry.createProtoFlag(name, parser, defaultValue));
    }

    private Object store(int index, Object flag) {
        values.compareAndSet(index, null, flag);
        return values.get(index);
    }
}
