package unnamed;

/**
 * Something that materializes its component and reports through the given callback.
 */
public interface MaterializerCallback {
    void materialize(MaterializationCallback callback);
}
