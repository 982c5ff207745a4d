/*
 * Callback contract for call lifecycle events, including an int state change.
 */
package unnamed;

public interface CallListener {
    void onCreated();

    void onJoined();

    void onLeft();

    void onEnded();

    void onStateChanged(int i);
}
