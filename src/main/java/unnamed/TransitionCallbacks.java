/*
 * Declares a pair of no-argument callbacks for implementers to supply.
 */
package unnamed;

public interface TransitionCallbacks {
    void onEnd();

    void onStart();
}
