/*
 * Receives a value alone or together with an integer position.
 */
package unnamed;

public interface ValueCallback2 {
  void onValue(Object value);

  void onValueAt(Object value, int position);
}
