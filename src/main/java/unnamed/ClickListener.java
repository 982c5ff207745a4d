/*
 * Callback interface with a single no-argument onClick notification method.
 */
package unnamed;

public interface ClickListener {
  void onClick();
}
