/*
 * Holds the same playback fields as the notifying store, but each int-returning setter reports its
 * change bit through the return value, and the caller ORs these together itself. Listener
 * registration and the beginUpdate/endUpdate pair do nothing here. A ResponseBuilder supplies
 * replacement title, subtitle, artwork, thumbnail and extras. The getters use a replacement only
 * while its dirty flag is true and the slot is non-null. reset combines every setter's bits,
 * clears the overrides, and adds 524288, the bit clearOverrides also returns. The void setters
 * (setEnabled, setRating, applyStatus, setTitleAndSubtitle) change state but give the caller no
 * bits.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Objects;

// Returns change flags to the caller instead of notifying listeners; values can be overridden.
final class OverridablePlaybackStateStore implements PlaybackStateStore {
   /**
    * Slots read by getters: body for title, decodedBody for subtitle, error for artwork,
    * statusCode for thumbnail, headers for extras; all are ignored while dirty is false.
    */
   private final ResponseBuilder overrides = new ResponseBuilder();
   private int playbackState = 0;
   /**
    * Zero until markDirty sets 4; reset copies it into playbackState.
    */
   private int dirtyFlags = 0;
   private boolean enabled = true;
   private CharSequence title = "";
   private CharSequence subtitle = "";
   private CharSequence description = "";
   private boolean canSkipNext;
   private boolean canSkipPrevious;
   private boolean nextBlocked;
   private boolean prevBlocked;
   private boolean buffering;
   private long position;
   private long bufferedPosition;
   private float speed = 1.0F;
   private LikeStatus rating;
   private CharSequence mediaId = "";
   private int mediaType;
   private Bitmap artwork;
   private Bitmap thumbnail;
   private PlaybackExtras extras = new PlaybackExtras();
   private boolean open;
   private int trackIndex;
   private int trackCount;
   private boolean shuffled;
   private AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;

   public OverridablePlaybackStateStore() {
   }

   @Override
   public final Bitmap getThumbnail() {
      ResponseBuilder overrides = this.overrides;
      Bitmap thumbnail = this.thumbnail;
      Object override = overrides.statusCode;
      // A dirty builder with a null slot falls back to the stored bitmap, so an override can
      // replace a value but never blank it out.
      if (overrides.dirty && override != null) {
         thumbnail = (Bitmap)override;
      }

      return thumbnail;
   }

   @Override
   public final AudioRoute getAudioRoute() {
      return this.audioRoute;
   }

   @Override
   public final LikeStatus getRating() {
      return this.rating;
   }

   @Override
   public final CharSequence getDescription() {
      return this.description;
   }

   @Override
   public final CharSequence getSubtitle() {
      ResponseBuilder overrides = this.overrides;
      // The stored subtitle is normalised through nullToEmptyChars before the override check; a
      // used override is returned as is.
      CharSequence subtitle = TextUtils2.nullToEmptyChars(this.subtitle);
      Object override = overrides.decodedBody;
      if (overrides.dirty && override != null) {
         subtitle = (CharSequence)override;
      }

      return subtitle;
   }

   @Override
   public final CharSequence getMediaId() {
      return this.mediaId;
   }

   @Override
   public final CharSequence getTitle() {
      ResponseBuilder overrides = this.overrides;
      CharSequence title = TextUtils2.nullToEmptyChars(this.title);
      Object override = overrides.body;
      if (overrides.dirty && override != null) {
         title = (CharSequence)override;
      }

      return title;
   }

   /**
    * No batching: callers combine returned bits themselves, so these may be called in any order
    * without throwing.
    */
   @Override
   public final void endUpdate() {
   }

   /**
    * Listeners are not kept, so a registered listener is never called.
    */
   @Override
   public final void addListener(PlaybackStateListener listener) {
   }

   @Override
   public final void beginUpdate() {
   }

   @Override
   public final void removeListener(PlaybackStateListener listener) {
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean isBuffering() {
      ResponseBuilder overrides = this.overrides;
      boolean buffering = this.buffering;
      // While dirty is true buffering reads false regardless of the stored flag; dirty alone
      // decides, not any particular slot.
      if (overrides.dirty) {
         buffering = false;
      }

      return buffering;
   }

   @Override
   public final boolean isOpen() {
      return this.open;
   }

   @Override
   public final boolean canSkipPrevious() {
      boolean result;
      if (this.canSkipPrevious && !this.prevBlocked) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean canSkipNext() {
      boolean result;
      if (this.canSkipNext && !this.nextBlocked) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isShuffled() {
      return this.shuffled;
   }

   /**
    * Returns true on change instead of a flag bit; nothing else learns of the new route.
    */
   @Override
   public final boolean setAudioRoute(AudioRoute audioRoute) {
      if (this.audioRoute != audioRoute) {
         this.audioRoute = audioRoute;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void markDirty() {
      this.dirtyFlags = 4;
   }

   /**
    * Same typeMap lookup as the notifying store, but the bit from setPlaybackState(8) and the
    * media change are returned to no one.
    */
   @Override
   public final void applyStatus(MediaStatus status) {
      int type = status.type;
      boolean error = ErrorCodes.isError(type);
      int newType = PlaybackStateStoreHolder.typeMap.get(type - 1, 0);
      String statusMediaId = status.mediaId;
      if (error) {
         this.setPlaybackState(8);
      }

      CharSequence newMediaId = TextUtils2.nullToEmptyChars(statusMediaId);
      if (!this.open || this.mediaType != newType || !TextUtils.equals(this.mediaId, newMediaId)) {
         this.open = true;
         this.mediaType = newType;
         this.mediaId = newMediaId;
      }

   }

   @Override
   public final void setEnabled(boolean enabled) {
      if (this.enabled != enabled) {
         this.enabled = enabled;
      }

   }

   /**
    * Bits 32 and 64 from the two setters are discarded because this method is void.
    */
   @Override
   public final void setTitleAndSubtitle(CharSequence title, CharSequence subtitle) {
      this.setTitle(title);
      this.setSubtitle(subtitle);
   }

   @Override
   public final void setRating(LikeStatus rating) {
      if (this.rating != rating) {
         this.rating = rating;
      }

   }

   @Override
   public final int setExtras(PlaybackExtras extras) {
      int changes = 0;
      // Returns 128 only when the ids differ; extras with the same id keep the old object and
      // return 0.
      if (!Objects.equals(this.extras.getId(), extras.getId())) {
         this.extras = extras;
         changes = 128;
      }

      return changes;
   }

   @Override
   public final int setExtrasOverride(PlaybackExtras extras) {
      // Returns whatever setDetails reports; the stored extras stay as they were.
      return this.overrides.setDetails(extras);
   }

   @Override
   public final PlaybackExtras getExtras() {
      ResponseBuilder overrides = this.overrides;
      PlaybackExtras extras = this.extras;
      Object override = overrides.headers;
      if (overrides.dirty && override != null) {
         extras = (PlaybackExtras)override;
      }

      return extras;
   }

   @Override
   public final float getSpeed() {
      return this.speed;
   }

   @Override
   public final int getMediaType() {
      return this.mediaType;
   }

   /**
    * Empties each slot and drops dirty, then reports 524288 whether or not anything was set.
    */
   @Override
   public final int clearOverrides() {
      ResponseBuilder overrides = this.overrides;
      overrides.setSummary(null);
      overrides.setTitle(null);
      overrides.setIcons(null, null);
      overrides.setDetails(null);
      overrides.setDirty(false);
      return 524288;
   }

   @Override
   public final int getPlaybackState() {
      return this.playbackState;
   }

   @Override
   public final int reset() {
      // Example: open store, state already equal to dirtyFlags, title "A", position 5000, no
      // artwork: 8 | 32 | 65536 = 65576, and the final | 524288 gives 589864.
      int changes = this.setPlaybackState(this.dirtyFlags);
      int change = this.setSkipEnabled(false, false);
      changes |= change;
      changes |= this.setSkipBlocked(false, false);
      change = this.setBuffering(false);
      changes |= change;
      changes |= this.setPosition(0L);
      changes |= this.setBufferedPosition(0L);
      changes |= this.setTitle("");
      changes |= this.setSubtitle("");
      changes |= this.setDescription("");
      // Media fields are cleared inline and contribute 65536 only when the store was open.
      if (this.open) {
         this.open = false;
         this.mediaType = 0;
         this.mediaId = "";
         change = 65536;
      } else {
         change = 0;
      }

      int result = changes | change | this.setExtras(new PlaybackExtras()) | this.setArtwork(null, null) | this.setShuffled(false);
      // Clearing after the stored fields means the getters then show the reset values; its
      // returned 524288 is ignored here and added on the next line.
      this.clearOverrides();
      return result | 524288;
   }

   @Override
   public final int setDescription(CharSequence description) {
      description = TextUtils2.nullToEmptyChars(description);
      int changes;
      if (!TextUtils.equals(this.description, description)) {
         this.description = description;
         changes = 1024;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setSubtitle(CharSequence subtitle) {
      subtitle = TextUtils2.nullToEmptyChars(subtitle);
      int changes;
      if (!TextUtils.equals(this.subtitle, subtitle)) {
         this.subtitle = subtitle;
         changes = 64;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setBuffering(boolean buffering) {
      int changes;
      if (this.buffering != buffering) {
         this.buffering = buffering;
         changes = 4;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setPosition(long position) {
      int changes;
      if (this.position != position) {
         this.position = position;
         changes = 8;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setSkipEnabled(boolean canSkipNext, boolean canSkipPrevious) {
      int changes;
      // setSkipEnabled and setSkipBlocked both return bit 2, so the caller learns only that
      // canSkipNext or canSkipPrevious may differ.
      if (this.canSkipNext == canSkipNext && this.canSkipPrevious == canSkipPrevious) {
         changes = 0;
      } else {
         this.canSkipNext = canSkipNext;
         this.canSkipPrevious = canSkipPrevious;
         changes = 2;
      }

      return changes;
   }

   @Override
   public final int setShuffled(boolean shuffled) {
      int changes;
      if (this.shuffled != shuffled) {
         this.shuffled = shuffled;
         changes = 262144;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setSpeed(float speed) {
      int changes;
      if (this.speed != speed) {
         this.speed = speed;
         changes = 32768;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setPlaybackState(int state) {
      int changes;
      if (this.playbackState != state) {
         this.playbackState = state;
         changes = 1;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setBufferedPosition(long position) {
      int changes;
      if (this.bufferedPosition != position) {
         this.bufferedPosition = position;
         changes = 16;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setSkipBlocked(boolean nextBlocked, boolean prevBlocked) {
      int changes;
      if (this.nextBlocked == nextBlocked && this.prevBlocked == prevBlocked) {
         changes = 0;
      } else {
         this.nextBlocked = nextBlocked;
         this.prevBlocked = prevBlocked;
         changes = 2;
      }

      return changes;
   }

   @Override
   public final int setArtwork(Bitmap artwork, Bitmap thumbnail) {
      int changes;
      // Returns 0 only when old and new bitmaps are all null; any other call, even one passing the
      // same bitmaps again, stores them and returns 256.
      if (artwork == null && thumbnail == null && this.artwork == null && this.thumbnail == null) {
         changes = 0;
      } else {
         this.artwork = artwork;
         this.thumbnail = thumbnail;
         changes = 256;
      }

      return changes;
   }

   @Override
   public final int setTitle(CharSequence title) {
      title = TextUtils2.nullToEmptyChars(title);
      int changes;
      if (!TextUtils.equals(this.title, title)) {
         this.title = title;
         changes = 32;
      } else {
         changes = 0;
      }

      return changes;
   }

   @Override
   public final int setTitleOverride(CharSequence title) {
      // Override setters forward to the builder and return its result; the stored title is kept,
      // and the getters fall back to it once the builder is no longer dirty.
      return this.overrides.setTitle(title);
   }

   @Override
   public final int setArtworkOverride(Bitmap artwork, Bitmap thumbnail) {
      return this.overrides.setIcons(artwork, thumbnail);
   }

   @Override
   public final int setSubtitleOverride(CharSequence subtitle) {
      return this.overrides.setSummary(subtitle);
   }

   /**
    * Returns 131072 on every call, even when nothing changed.
    */
   @Override
   public final int setTrackCounts(int trackIndex, int trackCount) {
      this.trackIndex = trackIndex;
      this.trackCount = trackCount;
      return 131072;
   }

   @Override
   public final int getTrackIndex() {
      return this.trackIndex;
   }

   @Override
   public final int getTrackCount() {
      return this.trackCount;
   }

   @Override
   public final long getPosition() {
      return this.position;
   }

   @Override
   public final long getBufferedPosition() {
      return this.bufferedPosition;
   }

   @Override
   public final Bitmap getArtwork() {
      ResponseBuilder overrides = this.overrides;
      Bitmap artwork = this.artwork;
      Object override = overrides.error;
      if (overrides.dirty && override != null) {
         artwork = (Bitmap)override;
      }

      return artwork;
   }
}
