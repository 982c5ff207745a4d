package app.landadex.extension.shared.patches;

/**
 * Elements of the app's layout engine that are built lazily.
 */
public final class TreeNodeElementPatch {
    /**
     * An element that holds the container its buffer is made from.
     */
    public interface LithoGetBufferContainerInterface {
        /**
         * @return The container the element's buffer is made from.
         */
        Object patch_getContainer();
    }

    private TreeNodeElementPatch() {
    }
}
