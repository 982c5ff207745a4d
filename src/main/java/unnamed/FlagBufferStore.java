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
