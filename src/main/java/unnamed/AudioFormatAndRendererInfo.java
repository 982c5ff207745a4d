/*
 * Holds one audio track choice as an immutable value: the renderer type and index, the matching
 * format stream, the media3 Format, an optional track id, a DRC flag and optional media
 * capabilities. The getters return the fields unchanged. getTrackGroup lazily builds a one-format
 * TrackGroup, and getTrackSelection lazily wraps that group in a FixedTrackSelection. Both use
 * double-checked locking on volatile fields, so each object is built at most once per instance.
 * equals and hashCode compare against any TrackInfo6 through its getters and ignore the cached
 * objects.
 */
package unnamed;
import androidx.media3.exoplayer.trackselection.FixedTrackSelection;
import androidx.media3.common.TrackGroup;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.common.Format;

/**
 * Every field except trackId and mediaCapabilities is dereferenced without a null check in equals,
 * hashCode or toString, so those fields must be non-null.
 */
public final class AudioFormatAndRendererInfo extends TrackInfo6 {
   public final DecoderImplementation rendererType;
   public final int rendererIndex;
   public final AccountSource compatibleFormatStream;
   public final Format exoFormat;
   public final String trackId;
   public final boolean drcEnabled;
   public final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
   /**
    * Lazily built caches, excluded from equality and hashing; volatile so a thread that sees a
    * non-null value outside the lock also sees a fully built object.
    */
   private transient volatile TrackGroup cachedTrackGroup;
   private transient volatile ExoTrackSelection cachedTrackSelection;

   public AudioFormatAndRendererInfo(DecoderImplementation rendererType, int rendererIndex, AccountSource compatibleFormatStream, Format exoFormat, String trackId, boolean drcEnabled, MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities) {
      this.rendererType = rendererType;
      this.rendererIndex = rendererIndex;
      this.compatibleFormatStream = compatibleFormatStream;
      this.exoFormat = exoFormat;
      this.trackId = trackId;
      this.drcEnabled = drcEnabled;
      this.mediaCapabilities = mediaCapabilities;
   }

   @Override
   public final int getRendererIndex() {
      return rendererIndex;
   }

   @Override
   public final Format getExoFormat() {
      return exoFormat;
   }

   @Override
   public final MediaCapabilitiesOuterClass$MediaCapabilities getMediaCapabilities() {
      return mediaCapabilities;
   }

   @Override
   public final AccountSource getCompatibleFormatStream() {
      return compatibleFormatStream;
   }

   @Override
   public final DecoderImplementation getRendererType() {
      return rendererType;
   }

   @Override
   public final String getTrackId() {
      return trackId;
   }

   @Override
   public final boolean isDrcEnabled() {
      return drcEnabled;
   }

   @Override
   public final TrackGroup getTrackGroup() {
      if (cachedTrackGroup == null) {
         synchronized(this) {
            if (cachedTrackGroup == null) {
               // The group has an empty id and exactly one format, so track index 0 in this group
               // is always exoFormat.
               cachedTrackGroup = new TrackGroup("", exoFormat);
               if (cachedTrackGroup == null) {
                  throw new NullPointerException("trackGroup() cannot return null");
               }
            }
         }
      }

      return cachedTrackGroup;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Matching goes through the TrackInfo6 getters, so any implementation of TrackInfo6
         // holding the same values compares equal, not only this class.
         if (o instanceof TrackInfo6) {
            TrackInfo6 that = (TrackInfo6)o;
            if (rendererType.equals(that.getRendererType()) && rendererIndex == that.getRendererIndex() && compatibleFormatStream.equals(that.getCompatibleFormatStream()) && exoFormat.equals(that.getExoFormat())) {
               // Null-safe trackId comparison: both null, or equal strings, leave the block; any
               // other combination reaches the return false.
               label66: {
                  if (trackId == null) {
                     if (that.getTrackId() == null) {
                        break label66;
                     }
                  } else if (trackId.equals(that.getTrackId())) {
                     break label66;
                  }

                  return false;
               }

               // mediaCapabilities must be null on both sides, or non-null on both sides and
               // equal.
               if (drcEnabled == that.isDrcEnabled() && mediaCapabilities == null == (that.getMediaCapabilities() == null) && (mediaCapabilities == null || mediaCapabilities.equals(that.getMediaCapabilities()))) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Multiply-then-XOR over the same fields that equals uses, in field order: start at 1,
      // multiply by 1000003, XOR in rendererType's hash, and repeat. Null fields add 0, and the
      // boolean uses the Boolean.hashCode values 1231 and 1237.
      int h = 1;
      h *= 1000003;
      h ^= this.rendererType.hashCode();
      h *= 1000003;
      h ^= this.rendererIndex;
      h *= 1000003;
      h ^= this.compatibleFormatStream.hashCode();
      h *= 1000003;
      h ^= this.exoFormat.hashCode();
      h *= 1000003;
      h ^= this.trackId == null ? 0 : this.trackId.hashCode();
      h *= 1000003;
      h ^= this.drcEnabled ? 1231 : 1237;
      h *= 1000003;
      h ^= this.mediaCapabilities == null ? 0 : this.mediaCapabilities.hashCode();
      return h;
   }

   @Override
   public final ExoTrackSelection getTrackSelection() {
      if (cachedTrackSelection == null) {
         synchronized(this) {
            if (cachedTrackSelection == null) {
               // Selects track 0, the group's only format. The nested getTrackGroup call takes the
               // same monitor again, which Java allows because intrinsic locks are reentrant.
               cachedTrackSelection = new FixedTrackSelection(this.getTrackGroup(), 0, 0, 0, null);
               if (cachedTrackSelection == null) {
                  throw new NullPointerException("trackSelection() cannot return null");
               }
            }
         }
      }

      return cachedTrackSelection;
   }

   @Override
   public final String toString() {
      MediaCapabilitiesOuterClass$MediaCapabilities capabilities = this.mediaCapabilities;
      Format format = this.exoFormat;
      AccountSource formatStream = this.compatibleFormatStream;
      int index = this.rendererIndex;
      boolean drc = this.drcEnabled;
      String rendererTypeText = this.rendererType.toString();
      String formatStreamText = formatStream.toString();
      String formatText = format.toString();
      // String.valueOf prints "null" for absent capabilities; trackId is concatenated directly and
      // also prints "null".
      String capabilitiesText = String.valueOf(capabilities);
      String id = this.trackId;
      // The printed labels differ from the field names, for example rendererIndex appears as
      // rendererIndexWithoutAudioOffload, so search log output by these labels.
      return "AudioFormatAndRendererInformation{trackRendererType=" + rendererTypeText + ", rendererIndexWithoutAudioOffload=" + index + ", compatibleFormatStream=" + formatStreamText + ", exoFormat=" + formatText + ", trackId=" + id + ", drcEnabled=" + drc + ", mediaCapabilities=" + capabilitiesText + "}";
   }
}
