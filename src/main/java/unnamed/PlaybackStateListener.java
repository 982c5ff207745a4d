/*
 * Receives the OR-combined change bits a store delivers.
 */
package unnamed;

public interface PlaybackStateListener {
   void onFlagsChanged(int flags);
}
