/*
 * Holds one completion callback, onComplete, which takes no arguments and returns nothing.
 */
package unnamed;

public interface ElementsCallback {
    void onComplete();
}
