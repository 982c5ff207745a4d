/*
 * Declares start and stop callbacks for implementers.
 */
package unnamed;

public interface Lifecycle {

    void onStart();
    void onStop();
}
