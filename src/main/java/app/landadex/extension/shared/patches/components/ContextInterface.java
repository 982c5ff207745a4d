package app.landadex.extension.shared.patches.components;

/**
 * A component of the app's layout engine that knows its path in the component tree, such as
 * "list_item.eml|...".
 */
public interface ContextInterface {
    /**
     * @return The component's path.
     */
    StringBuilder patch_getPathBuilder();
}
