/*
 * Enter and exit callbacks that a PlayerSink receives through setListener.
 */
package unnamed;

public interface ViewHost {
    void onEnter();

    void onExit();
}
