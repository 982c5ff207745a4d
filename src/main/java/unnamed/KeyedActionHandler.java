/*
 * Dispatches an action by string key and int type, given a Runnable, and returns a boolean.
 */
package unnamed;

public interface KeyedActionHandler {
  boolean dispatch(String key, int type, Runnable callback);
}
