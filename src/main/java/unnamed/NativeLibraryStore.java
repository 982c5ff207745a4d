package unnamed;

/**
 * Where native library check records go: the name records are kept under, registered once.
 */
public interface NativeLibraryStore {
    String currentName();

    void register(String name);
}
