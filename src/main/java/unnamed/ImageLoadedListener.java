package unnamed;

/**
 * Listener notified when a remote image asset is requested.
 */
public interface ImageLoadedListener {
  /**
   * Called once per asset id, only for http or https assets.
   */
  void onImageLoaded();
}
