/*
 * Declares start and finish callbacks, each given a string and an int.
 */
package unnamed;

public interface Listener4 {
    void onFinished(String str, int i);

    void onStarted(String str, int i);
}
