/*
 * A single no-argument action that returns nothing, used as a callback.
 */
package unnamed;

public interface Callback5 {
    void run();
}
