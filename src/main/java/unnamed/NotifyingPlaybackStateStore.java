/*
 * Keeps the current playback and media values in fields and tells registered listeners what
 * changed, as an int of OR-combined flag bits. Each setter compares the new value with the stored
 * one. When it differs, the setter stores it and passes one bit to notifyChanges, which either
 * delivers the accumulated bits to every listener at once or, while a beginUpdate/endUpdate batch
 * is open, holds them until endUpdate flushes them. reset and applyStatus open their own batch, so
 * they throw IllegalStateException if the caller already holds one. Every int-returning method
 * returns 0, so changes reach callers only through listeners.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Objects;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

final class NotifyingPlaybackStateStore implements PlaybackStateStore {
   /**
    * True between beginUpdate and endUpdate; compareAndSet makes a second beginUpdate or an
    * unmatched endUpdate throw instead of nesting.
    */
   private final AtomicBoolean batching = new AtomicBoolean();
   /**
    * Copy-on-write set: a listener added twice is called once, and listeners may add or remove
    * themselves during delivery without disturbing the running iteration.
    */
   private final Set listeners = new CopyOnWriteArraySet();
   private int playbackState = 0;
   /**
    * Bits gathered since the last delivery. Bits used here: 1 state, 2 skip, 4 buffering, 8
    * position, 16 buffered position, 32 title, 64 subtitle, 128 extras, 256 artwork, 512 enabled,
    * 1024 description, 4096 audio route, 8192 rating, 32768 speed, 65536 open/media, 131072 track
    * counts, 262144 shuffle.
    */
   private int pendingFlags;
   /**
    * Zero until markDirty sets it to 4; reset copies it into playbackState, so a reset after
    * markDirty leaves state 4 rather than 0.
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

   public NotifyingPlaybackStateStore() {
   }

   // Accumulates change flags; listeners are notified only outside a beginUpdate/endUpdate batch.
   private void notifyChanges(int changes) {
      // Example: inside a batch, setTitle then setPosition leave pendingFlags at 32 | 8 = 40;
      // endUpdate's notifyChanges(0) then hands 40 to each listener in one call.
      this.pendingFlags |= changes;
      if (!this.batching.get()) {
         // A batch with no real changes ends without calling any listener.
         if (this.pendingFlags != 0) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
               ((PlaybackStateListener)iterator.next()).onFlagsChanged(this.pendingFlags);
            }
         }

         // Clearing happens only outside a batch, so bits gathered during a batch survive until
         // endUpdate, and after a delivery the next change starts from zero.
         this.pendingFlags = 0;
      }

   }

   @Override
   public final Bitmap getThumbnail() {
      return this.thumbnail;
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
      return this.subtitle;
   }

   @Override
   public final CharSequence getMediaId() {
      return this.mediaId;
   }

   @Override
   public final CharSequence getTitle() {
      return this.title;
   }

   @Override
   public final void endUpdate() {
      // Batching is cleared before the flush so notifyChanges delivers at once; without a matching
      // beginUpdate the compareAndSet fails and IllegalStateException is thrown.
      if (this.batching.compareAndSet(true, false)) {
         this.notifyChanges(0);
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public final void addListener(PlaybackStateListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public final void beginUpdate() {
      if (!this.batching.compareAndSet(false, true)) {
         throw new IllegalStateException();
      }
   }

   @Override
   public final void removeListener(PlaybackStateListener listener) {
      this.listeners.remove(listener);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean isBuffering() {
      return this.buffering;
   }

   @Override
   public final boolean isOpen() {
      return this.open;
   }

   @Override
   public final boolean canSkipPrevious() {
      boolean result;
      // Skipping back needs both enabled and not blocked; setSkipEnabled and setSkipBlocked both
      // report bit 2, so a listener should recheck both getters.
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

   @Override
   public final boolean setAudioRoute(AudioRoute audioRoute) {
      // Besides notifying 4096, returns true only when the route actually changed.
      if (this.audioRoute != audioRoute) {
         this.audioRoute = audioRoute;
         this.notifyChanges(4096);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void markDirty() {
      this.dirtyFlags = 4;
   }

   @Override
   public final void applyStatus(MediaStatus status) {
      // The status type is looked up in typeMap at key type - 1 with 0 as default; type 5 reads
      // key 4 and yields 6, type 0 reads key -1 and yields 0.
      int type = status.type;
      boolean error = ErrorCodes.isError(type);
      int newType = PlaybackStateStoreHolder.typeMap.get(type - 1, 0);
      String statusMediaId = status.mediaId;
      // The batch makes the state bit 1 and the media bit 65536 arrive in one callback.
      this.beginUpdate();
      if (error) {
         this.setPlaybackState(8);
      }

      CharSequence newMediaId = TextUtils2.nullToEmptyChars(statusMediaId);
      // Reports 65536 when the store was closed or the mapped type or media id differs; an
      // identical status on an open store changes nothing.
      if (!this.open || this.mediaType != newType || !TextUtils.equals(this.mediaId, newMediaId)) {
         this.open = true;
         this.mediaType = newType;
         this.mediaId = newMediaId;
         this.notifyChanges(65536);
      }

      this.endUpdate();
   }

   @Override
   public final void setEnabled(boolean enabled) {
      if (this.enabled != enabled) {
         this.enabled = enabled;
         this.notifyChanges(512);
      }

   }

   @Override
   public final void setTitleAndSubtitle(CharSequence title, CharSequence subtitle) {
      int unused = TextUtils2.ZERO;
      if (title == null) {
         title = "";
      }

      if (subtitle == null) {
         subtitle = "";
      }

      // A new title and subtitle together give 32 | 64 = 96 in a single notifyChanges call.
      int titleChange = 0;
      if (!TextUtils.equals(this.title, title)) {
         this.title = title;
         titleChange = 32;
      }

      int changes = titleChange;
      if (!TextUtils.equals(this.subtitle, subtitle)) {
         this.subtitle = subtitle;
         changes = titleChange | 64;
      }

      if (changes != 0) {
         this.notifyChanges(changes);
      }

   }

   @Override
   public final void setRating(LikeStatus rating) {
      if (this.rating != rating) {
         this.rating = rating;
         this.notifyChanges(8192);
      }

   }

   @Override
   public final int setExtras(PlaybackExtras extras) {
      // Replaced only when the ids differ by Objects.equals, so new extras with the same id keep
      // the old object; a null argument throws NullPointerException from getId.
      if (!Objects.equals(this.extras.getId(), extras.getId())) {
         this.extras = extras;
         this.notifyChanges(128);
      }

      return 0;
   }

   /**
    * The override setters and clearOverrides here store nothing and return 0; getters return only
    * the stored values.
    */
   @Override
   public final int setExtrasOverride(PlaybackExtras extras) {
      return 0;
   }

   @Override
   public final PlaybackExtras getExtras() {
      return this.extras;
   }

   @Override
   public final float getSpeed() {
      return this.speed;
   }

   @Override
   public final int getMediaType() {
      return this.mediaType;
   }

   @Override
   public final int clearOverrides() {
      return 0;
   }

   @Override
   public final int getPlaybackState() {
      return this.playbackState;
   }

   @Override
   public final int reset() {
      // Example: open store at state 0 with dirtyFlags 0, title "A", position 5000: listeners get
      // 8 | 32 | 65536 | 256 = 65832 in one call.
      this.beginUpdate();
      this.setPlaybackState(this.dirtyFlags);
      this.setSkipEnabled(false, false);
      this.setSkipBlocked(false, false);
      this.setBuffering(false);
      this.setPosition(0L);
      this.setBufferedPosition(0L);
      this.setTitleAndSubtitle(null, null);
      this.setDescription(null);
      // Media fields are cleared inline rather than through a setter and report 65536 only if the
      // store was open.
      if (this.open) {
         this.open = false;
         this.mediaType = 0;
         this.mediaId = "";
         this.notifyChanges(65536);
      }

      this.setExtras(new PlaybackExtras());
      this.setArtwork(null, null);
      this.setShuffled(false);
      this.endUpdate();
      return 0;
   }

   @Override
   public final int setDescription(CharSequence description) {
      int unused = TextUtils2.ZERO;
      if (description == null) {
         description = "";
      }

      if (!TextUtils.equals(this.description, description)) {
         this.description = description;
         this.notifyChanges(1024);
      }

      return 0;
   }

   @Override
   public final int setSubtitle(CharSequence subtitle) {
      subtitle = TextUtils2.nullToEmptyChars(subtitle);
      if (!TextUtils.equals(this.subtitle, subtitle)) {
         this.subtitle = subtitle;
         this.notifyChanges(64);
      }

      return 0;
   }

   @Override
   public final int setBuffering(boolean buffering) {
      if (this.buffering != buffering) {
         this.buffering = buffering;
         this.notifyChanges(4);
      }

      return 0;
   }

   @Override
   public final int setPosition(long position) {
      if (this.position != position) {
         this.position = position;
         this.notifyChanges(8);
      }

      return 0;
   }

   @Override
   public final int setSkipEnabled(boolean canSkipNext, boolean canSkipPrevious) {
      if (this.canSkipNext != canSkipNext || this.canSkipPrevious != canSkipPrevious) {
         this.canSkipNext = canSkipNext;
         this.canSkipPrevious = canSkipPrevious;
         this.notifyChanges(2);
      }

      return 0;
   }

   @Override
   public final int setShuffled(boolean shuffled) {
      if (this.shuffled != shuffled) {
         this.shuffled = shuffled;
         this.notifyChanges(262144);
      }

      return 0;
   }

   @Override
   public final int setSpeed(float speed) {
      // Compared with !=, so a NaN speed counts as changed on every call.
      if (this.speed != speed) {
         this.speed = speed;
         this.notifyChanges(32768);
      }

      return 0;
   }

   @Override
   public final int setPlaybackState(int state) {
      if (this.playbackState != state) {
         this.playbackState = state;
         this.notifyChanges(1);
      }

      return 0;
   }

   @Override
   public final int setBufferedPosition(long position) {
      if (this.bufferedPosition != position) {
         this.bufferedPosition = position;
         this.notifyChanges(16);
      }

      return 0;
   }

   @Override
   public final int setSkipBlocked(boolean nextBlocked, boolean prevBlocked) {
      if (this.nextBlocked != nextBlocked || this.prevBlocked != prevBlocked) {
         this.nextBlocked = nextBlocked;
         this.prevBlocked = prevBlocked;
         this.notifyChanges(2);
      }

      return 0;
   }

   @Override
   public final int setArtwork(Bitmap artwork, Bitmap thumbnail) {
      // Stores and notifies 256 without comparing to the current bitmaps, so every reset carries
      // bit 256.
      this.artwork = artwork;
      this.thumbnail = thumbnail;
      this.notifyChanges(256);
      return 0;
   }

   @Override
   public final int setTitle(CharSequence title) {
      title = TextUtils2.nullToEmptyChars(title);
      if (!TextUtils.equals(this.title, title)) {
         this.title = title;
         this.notifyChanges(32);
      }

      return 0;
   }

   @Override
   public final int setTitleOverride(CharSequence title) {
      return 0;
   }

   @Override
   public final int setArtworkOverride(Bitmap artwork, Bitmap thumbnail) {
      return 0;
   }

   @Override
   public final int setSubtitleOverride(CharSequence subtitle) {
      return 0;
   }

   @Override
   public final int setTrackCounts(int trackIndex, int trackCount) {
      // Notifies 131072 even when index and count are unchanged.
      this.trackIndex = trackIndex;
      this.trackCount = trackCount;
      this.notifyChanges(131072);
      return 0;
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
      return this.artwork;
   }
}
