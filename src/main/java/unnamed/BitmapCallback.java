package unnamed;

/**
 * Gets one value, which implementations cast to the type they expect. FutureCallbacks' lifecycle
 * form takes one for the failure cause and one for the result.
 */
public interface BitmapCallback {
    void onResult(Object value);
}
