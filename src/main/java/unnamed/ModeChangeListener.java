/*
 * Callback that receives the new mode as an int.
 */
package unnamed;

public interface ModeChangeListener {
  void onModeChanged(int mode);
}
