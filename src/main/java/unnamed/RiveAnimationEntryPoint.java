/*
 * Hilt entry point supplying mountDrawable's tag registry and shared session cache.
 */
package unnamed;

public interface RiveAnimationEntryPoint {
   SessionHolder2 getRiveFileCache();

   ChoreographerFrameTracker getAnimationCache();
}
