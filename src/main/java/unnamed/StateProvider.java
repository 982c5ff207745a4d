/*
 * Exposes a single Pair2 value through getState to whoever holds an implementation.
 */
package unnamed;

public interface StateProvider {
   Pair2 getState();
}
