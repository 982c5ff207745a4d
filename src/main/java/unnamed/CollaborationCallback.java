/*
 * Declares a callback that is told when some operation starts and when it stops.
 */
package unnamed;

public interface CollaborationCallback {
    public void onStart();
    public void onStop();
}
