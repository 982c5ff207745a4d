/*
 * Callback that receives audio events one at a time and a flush signal.
 */
package unnamed;

public interface AudioEventListener {
    void onEvent(AudioEvent event);

    void onFlush();
}
