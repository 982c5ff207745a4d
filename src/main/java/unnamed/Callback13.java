/*
 * Callback with one no-argument method, onDone, used by ActionHandler7 listeners.
 */
package unnamed;

public interface Callback13 {
  void onDone();
}
