package unnamed;

/**
 * Receives start and stop callbacks.
 */
@ElementMarker
public interface Lifecycle4 {

    void onStart();

    void onStop();
}
