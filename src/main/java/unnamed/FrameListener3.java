package unnamed;

/** Call backs on onTick. */
public interface FrameListener3 {
  /**
   * Called once for each queued tick when the controller advances.
   */
  void onTick();
}
