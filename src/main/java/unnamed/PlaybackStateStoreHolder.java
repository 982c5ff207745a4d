/*
 * Chooses one of the two PlaybackStateStore implementations at construction and forwards each call
 * to it under a smaller, partly renamed set of methods. With no feature flags, or when
 * useReturnedChangeFlags is false, the store notifies listeners. When it is true, setters return
 * change bits instead and listeners are never called. Both stores read the static typeMap in
 * applyStatus. Some forwarders drop the store's result, while the int-returning ones pass it
 * through unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseIntArray;

public final class PlaybackStateStoreHolder {
   /**
    * Keys are status types minus one; lookups use get(key, 0), so a key outside 0 to 14 yields 0.
    */
   static final SparseIntArray typeMap = new SparseIntArray();
   /**
    * Chosen once per holder, and every method below calls through this same store.
    */
   public final PlaybackStateStore stateDelegate;

   static {
      // For example a status of type 9 reads key 8 and gets 5, and type 1 reads key 0 and gets 0.
      SparseIntArray map = typeMap;
      map.put(0, 0);
      byte defaultType = 1;
      map.put(1, defaultType);
      map.put(2, defaultType);
      map.put(3, defaultType);
      map.put(4, 6);
      map.put(5, defaultType);
      map.put(6, defaultType);
      map.put(7, defaultType);
      map.put(8, 5);
      map.put(9, defaultType);
      map.put(10, defaultType);
      map.put(11, defaultType);
      map.put(12, 4);
      map.put(13, 4);
      map.put(14, 1);
   }

   public PlaybackStateStoreHolder() {
      this.stateDelegate = new NotifyingPlaybackStateStore();
   }

   /**
    * A null featureFlags throws NullPointerException; the flag is read only here, so a later
    * change does not switch stores.
    */
   public PlaybackStateStoreHolder(PlaybackFeatureFlags featureFlags) {
      if (featureFlags.useReturnedChangeFlags()) {
         this.stateDelegate = new OverridablePlaybackStateStore();
      } else {
         this.stateDelegate = new NotifyingPlaybackStateStore();
      }
   }

   public final boolean isBuffering() {
      return this.stateDelegate.isBuffering();
   }

   public final boolean canSkipPrevious() {
      return this.stateDelegate.canSkipPrevious();
   }

   public final boolean canSkipNext() {
      return this.stateDelegate.canSkipNext();
   }

   public final boolean isShuffled() {
      return this.stateDelegate.isShuffled();
   }

   public final boolean setAudioRoute(AudioRoute audioRoute) {
      return this.stateDelegate.setAudioRoute(audioRoute);
   }

   /**
    * The result is dropped, so with the bit-returning store the caller loses bit 1024; setShuffled
    * below loses 262144 the same way.
    */
   public final void setDescription(CharSequence description) {
      this.stateDelegate.setDescription(description);
   }

   public final void setEnabled(boolean enabled) {
      this.stateDelegate.setEnabled(enabled);
   }

   public final void setShuffled(boolean shuffled) {
      this.stateDelegate.setShuffled(shuffled);
   }

   /**
    * Forwards to setTitleAndSubtitle, so the second argument becomes the store's subtitle.
    */
   public final void setTitleAndArtist(CharSequence title, CharSequence subtitle) {
      this.stateDelegate.setTitleAndSubtitle(title, subtitle);
   }

   public final void setRating(LikeStatus rating) {
      this.stateDelegate.setRating(rating);
   }

   public final int setExtras(PlaybackExtras extras) {
      return this.stateDelegate.setExtras(extras);
   }

   public final PlaybackExtras getExtras() {
      return this.stateDelegate.getExtras();
   }

   public final float getSpeed() {
      return this.stateDelegate.getSpeed();
   }

   public final int getPlaybackState() {
      return this.stateDelegate.getPlaybackState();
   }

   /**
    * Calls reset on the delegate and returns its result: 0 from the notifying store, or the
    * combined reset bits including 524288 from the other.
    */
   public final int getErrorCode() {
      return this.stateDelegate.reset();
   }

   public final int setBuffering(boolean buffering) {
      return this.stateDelegate.setBuffering(buffering);
   }

   public final int setPosition(long position) {
      return this.stateDelegate.setPosition(position);
   }

   public final int setSkipEnabled(boolean canSkipNext, boolean canSkipPrevious) {
      return this.stateDelegate.setSkipEnabled(canSkipNext, canSkipPrevious);
   }

   public final int setSpeed(float speed) {
      return this.stateDelegate.setSpeed(speed);
   }

   public final int setPlaybackState(int state) {
      return this.stateDelegate.setPlaybackState(state);
   }

   public final int setBufferedPosition(long position) {
      return this.stateDelegate.setBufferedPosition(position);
   }

   public final int setSkipBlocked(boolean nextBlocked, boolean prevBlocked) {
      return this.stateDelegate.setSkipBlocked(nextBlocked, prevBlocked);
   }

   public final int setArtwork(Bitmap artwork, Bitmap thumbnail) {
      return this.stateDelegate.setArtwork(artwork, thumbnail);
   }

   public final int setTitle(CharSequence title) {
      return this.stateDelegate.setTitle(title);
   }

   public final int setTrackCounts(int trackIndex, int trackCount) {
      return this.stateDelegate.setTrackCounts(trackIndex, trackCount);
   }

   public final long getPositionMs() {
      return this.stateDelegate.getPosition();
   }

   public final long getBufferedPositionMs() {
      return this.stateDelegate.getBufferedPosition();
   }

   public final Bitmap getArtwork() {
      return this.stateDelegate.getArtwork();
   }

   public final Bitmap getThumbnail() {
      return this.stateDelegate.getThumbnail();
   }

   public final LikeStatus getRating() {
      return this.stateDelegate.getRating();
   }

   public final CharSequence getDescription() {
      return this.stateDelegate.getDescription();
   }

   public final CharSequence getSubtitle() {
      return this.stateDelegate.getSubtitle();
   }

   public final CharSequence getTitle() {
      return this.stateDelegate.getTitle();
   }

   /**
    * With the notifying store, a beginUpdate left open makes later reset or applyStatus calls
    * throw.
    */
   final void endUpdate() {
      this.stateDelegate.endUpdate();
   }

   public final void addListener(PlaybackStateListener listener) {
      this.stateDelegate.addListener(listener);
   }

   final void beginUpdate() {
      this.stateDelegate.beginUpdate();
   }

   public final void removeListener(PlaybackStateListener listener) {
      this.stateDelegate.removeListener(listener);
   }

   public final boolean isEnabled() {
      return this.stateDelegate.isEnabled();
   }
}
