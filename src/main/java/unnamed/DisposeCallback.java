package unnamed;

/**
 * Run once when a materialized component is disposed (ComponentDisposer releases the component).
 */
public interface DisposeCallback {
    void onDispose();
}
