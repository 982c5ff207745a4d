/*
 * Contract shared by both playback state stores: getters for current playback and media values,
 * compare-and-store setters, override setters and a listener and batching pair.
 */
package unnamed;

import android.graphics.Bitmap;

public interface PlaybackStateStore {
   Bitmap getThumbnail();

   AudioRoute getAudioRoute();

   LikeStatus getRating();

   CharSequence getDescription();

   CharSequence getSubtitle();

   CharSequence getMediaId();

   CharSequence getTitle();

   /**
    * beginUpdate and endUpdate must be paired; the notifying store throws IllegalStateException
    * when they nest or go unmatched, the other store ignores both.
    */
   void endUpdate();

   void addListener(PlaybackStateListener listener);

   void beginUpdate();

   void removeListener(PlaybackStateListener listener);

   boolean isEnabled();

   boolean isBuffering();

   boolean isOpen();

   boolean canSkipPrevious();

   boolean canSkipNext();

   boolean isShuffled();

   boolean setAudioRoute(AudioRoute audioRoute);

   void markDirty();

   void applyStatus(MediaStatus status);

   void setEnabled(boolean enabled);

   void setTitleAndSubtitle(CharSequence title, CharSequence subtitle);

   void setRating(LikeStatus rating);

   /**
    * The int results are change bits in the overridable store and always 0 in the notifying store,
    * where changes go to listeners instead.
    */
   int setExtras(PlaybackExtras extras);

   int setExtrasOverride(PlaybackExtras extras);

   PlaybackExtras getExtras();

   float getSpeed();

   int getMediaType();

   int clearOverrides();

   int getPlaybackState();

   int reset();

   int setDescription(CharSequence description);

   int setSubtitle(CharSequence subtitle);

   int setBuffering(boolean buffering);

   int setPosition(long position);

   int setSkipEnabled(boolean canSkipNext, boolean canSkipPrevious);

   int setShuffled(boolean shuffled);

   int setSpeed(float speed);

   int setPlaybackState(int state);

   int setBufferedPosition(long position);

   int setSkipBlocked(boolean nextBlocked, boolean prevBlocked);

   int setArtwork(Bitmap artwork, Bitmap thumbnail);

   int setTitle(CharSequence title);

   /**
    * Override setters take effect only in the overridable store; the notifying store returns 0 and
    * discards them.
    */
   int setTitleOverride(CharSequence title);

   int setArtworkOverride(Bitmap artwork, Bitmap thumbnail);

   int setSubtitleOverride(CharSequence subtitle);

   int setTrackCounts(int trackIndex, int trackCount);

   int getTrackIndex();

   int getTrackCount();

   long getPosition();

   long getBufferedPosition();

   Bitmap getArtwork();
}
