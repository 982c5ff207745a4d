package unnamed;

/**
 * Measures and releases the objects of one kind: sizeOf gives an object's size, dispose frees it.
 */
public interface SizeHandler {
    int sizeOf(Object obj);

    void dispose(Object obj);
}
