/*
 * Declares three no-argument callbacks: onStart, onStop and onRelease.
 */
package unnamed;

public interface PlaybackListener5 {
    void onStart();

    void onStop();

    void onRelease();
}
