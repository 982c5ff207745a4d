/*
 * Callback pair notified on start and on stop.
 */
package unnamed;

@ElementMarker
public interface StartStopListener {

    void onStart();

    void onStop();
}
