package unnamed;

// Shared experiment flags interface
public interface FlagBufferStore {
    // Key lookups
    int getInt(int key);
    long getLong(int key);
    boolean getBoolean(int key);
    boolean isSet(int key, int mask);
    byte[] getBytes(int key, int index);

    // State queries
    boolean isEnabledFor(long orgId);
    boolean hasOverrides();
    long[] getLongs();
    long getTimestamp();
    byte[] getSnapshot();

    // Update lifecycle
    void beginUpdate();
    KeyValueBuffer createBuffer(int capacity);
    void commit(KeyValueBuffer buffer);

    // Other names that callers use for the key lookups above.
    default boolean isEnabled(int key) {
        return getBoolean(key);
    }

    default boolean isFlagEnabled(int key) {
        return getBoolean(key);
    }

    default boolean hasFlag(int key) {
        return getBoolean(key);
    }

    default boolean isSet(int key) {
        return getBoolean(key);
    }

    default boolean getFlag(int key) {
        return getBoolean(key);
    }

    default boolean getBooleanFlag(int key) {
        return getBoolean(key);
    }

    default int getIntFlag(int key) {
        return getInt(key);
    }

    default int getValue(int key) {
        return getInt(key);
    }

    default boolean isEnabled(int key, int mask) {
        return isSet(key, mask);
    }

    default boolean hasFlagAt(int key, int mask) {
        return isSet(key, mask);
    }

    default boolean isFlagSet(int key, int mask) {
        return isSet(key, mask);
    }

    default boolean isEnabledWithDefault(int key, int mask) {
        return isSet(key, mask);
    }

    default int getIntValue(int key) {
        return getInt(key);
    }

    default int getFlags(int key) {
        return getInt(key);
    }

    // Built-in constants
    int DEFAULT_VALUE = 0;
    /**
     * ENABLED is not a compile-time constant, so reading it initializes this interface and runs
     * initEnabled(). DEFAULT_VALUE is a constant and is inlined, so reading it does not.
     */
    boolean ENABLED = initEnabled();

    // Reads the bootstrap flags so that their class is initialized first; always true.
    static boolean initEnabled() {
        int bootFlags = BootstrapConfig.DEFAULT_FLAGS;
        return true;
    }
}
