package unnamed;

/**
 * Looked up from the application context when mounting. It supplies the key registry and the
 * shared session cache.
 */
public interface RiveAnimationEntryPoint {
   SessionComponent getRiveFileCache();

   ChoreographerFrameTracker getAnimationCache();
}
