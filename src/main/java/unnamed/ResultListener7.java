/*
 * Callback that receives a Key2 value.
 */
package unnamed;

public interface ResultListener7 {
  void onResult(Key2 value);
}
