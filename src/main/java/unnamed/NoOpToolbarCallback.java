package unnamed;

/**
 * A no-op implementation of the {@link ToolbarCallback} interface.
 */

public class NoOpToolbarCallback implements ToolbarCallback {
}
