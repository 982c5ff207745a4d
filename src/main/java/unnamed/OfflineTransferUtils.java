/*
 * Static helpers for offline playback. They build verification results and segment records, decide
 * whether a playback position counts as watched, look up tracks and captions by key, and prune
 * thumbnails to chosen sizes. They also map a playability response to a PlaybackResult and run
 * small checks on configs and settings. Protobuf messages are changed through builders, with
 * copyOnWrite before each write to the instance and build at the end. No state is shared between
 * the helpers.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import com.google.protobuf.GeneratedMessageLite;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public class OfflineTransferUtils {
   public Uri resolveUri(Uri uri) {
      throw null;
   }

   /**
    * A negative index is rejected. The list is copied into a SegmentRecord array, so every element
    * must be a SegmentRecord or toArray throws ArrayStoreException; currentTime goes before the
    * array in the constructor call.
    */
   public static OfflineStreamVerificationResult createVerificationResult(StreamQuery streamQuery, int index, ArrayList segmentRecords, int currentTime) {
      if (index < 0) {
         throw new IllegalArgumentException("OfflineStreamVerificationResult.Builder not properly initialized");
      } else {
         return new OfflineStreamVerificationResult(streamQuery, index, currentTime, (SegmentRecord[])segmentRecords.toArray(new SegmentRecord[segmentRecords.size()]));
      }
   }

   /**
    * Appends one record holding the query's segment count and the given time, setting presence
    * bits 1 and 2 so both fields count as present.
    */
   public static void addSegmentRecord(long timeMs, StreamQuery streamQuery, ArrayList segmentRecords) {
      GeneratedMessageLite.Builder builder = SegmentRecord.DEFAULT_INSTANCE.newBuilderForType();
      int segmentCount = streamQuery.getSegmentCount();
      // copyOnWrite gives the builder its own mutable instance before the write, so the instance
      // is fetched again after each call in case it was replaced.
      BuilderAccess.copyOnWrite(builder);

      SegmentRecord record = (SegmentRecord) BuilderAccess.instance(builder);
      record.bitField0_ |= 1;
      record.count_ = segmentCount;

      BuilderAccess.copyOnWrite(builder);
      record = (SegmentRecord)BuilderAccess.instance(builder);
      record.bitField0_ |= 2;
      record.durationMillis_ = timeMs;

      segmentRecords.add((SegmentRecord)builder.build());
   }

   /**
    * The result is durationMs unchanged or 0.0, never a ratio. It is 0.0 when either argument is
    * zero or when durationMs exceeds playbackPositionMs.
    */
   public static float computeWatchedFraction(long playbackPositionMs, long durationMs) {
      if (playbackPositionMs != 0L && durationMs != 0L && durationMs <= playbackPositionMs) {
         float durationF = (float)durationMs;
         long remainingTimeMs = playbackPositionMs - durationMs;
         // Truncated percentage of playbackPositionMs covered by durationMs, e.g. 950 of 1000
         // gives 95.
         int percentComplete = (int)(durationF / (float)playbackPositionMs * 100.0F);
         // The rule applied depends on the total length
         if (playbackPositionMs < 600L) {
            // Below 600 the value is kept if at least 60 remain or under 10 percent is covered, so
            // 460 of 500 leaves 40 and covers 92 percent, giving 0.
            return remainingTimeMs >= 60L || percentComplete < 10 ? durationF : 0.0F;
         } else if (playbackPositionMs > 6000L) {
            // Above 6000 the value is kept only if at least 600 remain, so 9500 of 10000 gives 0.
            return remainingTimeMs >= 600L ? durationF : 0.0F;
         } else {
            // From 600 to 6000 inclusive the value is kept up to 90 percent, so 900 of 1000
            // returns 900.0 but 950 of 1000 returns 0.
            return percentComplete <= 90 ? durationF : 0.0F;
         }
      } else {
         return 0.0F;
      }
   }

   /**
    * Returns the first entry whose track key equals the argument, or null for a null list or no
    * match. An entry without a track is compared as Track.DEFAULT_INSTANCE.
    */
   public static Track findTrackByKey(TrackList trackList, String key) {
      if (trackList != null) {
         Iterator trackIterator = trackList.entries.iterator();

         while(true) {
            TrackEntry entry;
            Track value;
            do {
               if (!trackIterator.hasNext()) {
                  return null;
               }

               entry = (TrackEntry)trackIterator.next();
               value = entry.track;
               if (value == null) {
                  value = Track.DEFAULT_INSTANCE;
               }
            } while(!value.key.equals(key));

            // Re-reads the entry so that a missing track is returned as the same default instance
            // it was compared as.
            value = entry.track;
            return value == null ? Track.DEFAULT_INSTANCE : value;
         }
      } else {
         return null;
      }
   }

   /**
    * Same search over secondaryList, matching on title, except that playlist must be non-null
    * because it is dereferenced directly.
    */
   public static Caption findCaptionByKey(CaptionList playlist, String key) {
      Iterator videoIterator = playlist.secondaryList.iterator();

      while(true) {
         if (videoIterator.hasNext()) {
            CaptionEntry playlistItem = (CaptionEntry) videoIterator.next();
            Caption video = playlistItem.playlist;
            if (video == null) {
               video = Caption.defaultInstance;
            }

            if (!video.title.equals(key)) {
               continue;
            }

            video = playlistItem.playlist;
            if (video == null) {
               video = Caption.defaultInstance;
            }

            return video;
         }

         return null;
      }
   }

   /**
    * Returns a copy holding, for each requested position taken in CaseComparator(12) order, the
    * first thumbnail in list order whose size reaches it, or the last thumbnail when none does.
    * With sizes [100, 200, 400] and positions taken as 150, 180, 500, the picks are 200, 200 and
    * 400, and the result is [200, 400]. A null input yields the default instance.
    */
   public static ArtworkThumbnail filterSegmentsToKeep(ArtworkThumbnail artworkThumbnail, List positions) {
      if (artworkThumbnail == null) {
         return ArtworkThumbnail.DEFAULT_INSTANCE;
      } else {
         // Sorting a copy leaves the caller's list in its original order.
         ArrayList checkpoints = new ArrayList(positions);
         Collections.sort(checkpoints, new CaseComparator(12));
         ArrayList segmentsToKeep = new ArrayList();
         ImageRepresentation lastSegmentToKeep = null;
         int checkpointsSize = checkpoints.size();

         for(int i = 0; i < checkpointsSize; ++i) {
            int candidate = (Integer) checkpoints.get(i);
            List thumbnails = artworkThumbnail.thumbnails_;

            // First thumbnail reaching the checkpoint, else the last one
            ImageRepresentation segmentToKeep = null;
            if (!thumbnails.isEmpty()) {
               Iterator thumbnailsIterator = thumbnails.iterator();
               while(true) {
                  if (thumbnailsIterator.hasNext()) {
                     ImageRepresentation thumbnail = (ImageRepresentation) thumbnailsIterator.next();
                     if (thumbnail.size < candidate) {
                        continue;
                     }

                     segmentToKeep = thumbnail;
                  } else {
                     segmentToKeep = (ImageRepresentation)CollectionHelpers.getLast(thumbnails);
                  }

                  break;
               }
            }

            ImageRepresentation newSegmentToKeep = segmentToKeep;
            // Only the immediately previous pick (the same object) is skipped, and an empty
            // thumbnail list yields null, so nothing is added.
            if (lastSegmentToKeep != segmentToKeep && segmentToKeep != null) {
               segmentsToKeep.add(segmentToKeep);
               lastSegmentToKeep = newSegmentToKeep;
            }
         }

         ArtworkThumbnailBuilder builder = (ArtworkThumbnailBuilder) artworkThumbnail.toBuilder();
         BuilderAccess.copyOnWrite(builder);

         ArtworkThumbnail filteredArtworkThumbnail = (ArtworkThumbnail) BuilderAccess.instance(builder);
         // The copied list is cleared so unpicked thumbnails are dropped; copyOnWrite before it
         // makes the clear hit the builder's own instance, not the input.
         filteredArtworkThumbnail.thumbnails_ = MessageAccess.emptyProtobufList();
         builder.addAllThumbnails(segmentsToKeep);

         return (ArtworkThumbnail) builder.build();
      }
   }

   /**
    * An unknown status number is treated as OK. The result code is 9 unless the status is
    * UNPLAYABLE and the mapped error code is 1001, in which case it is 17.
    */
   public static PlaybackResult buildPlaybackResult(PlayabilityResponse response, boolean requireContentAvailable, boolean supportCheckForMissingContent) {
      Objects.requireNonNull(response);
      PlayabilityStatus playabilityStatus = PlayabilityStatus.fromNumber(response.index);
      if (playabilityStatus == null) {
         playabilityStatus = PlayabilityStatus.OK;
      }

      int resultCode = 9;
      if (playabilityStatus == PlayabilityStatus.UNPLAYABLE) {
         int errorCode = UiHelpers.mapErrorCode(response.level);
         if (errorCode != 0 && errorCode == 1001) {
            resultCode = 17;
         }
      }

      ContentAvailabilityInfo contentAvailability = null;
      EngagementInfo engagement = null;
      if (requireContentAvailable) {
         contentAvailability = OfflineVideoUtils.getContentAvailability(response);
      }

      // Engagement is fetched only when requested and the code stayed 9, so the 17 case never
      // carries it.
      if (supportCheckForMissingContent && resultCode == 9) {
         engagement = OfflineVideoUtils.getEngagement(response);
      }

      return new PlaybackResult(resultCode,true, 1,
              response.label, null, null, null, contentAvailability, engagement);
   }

   /**
    * True only for a non-null config with a non-empty title, a positive startTime and a non-zero
    * endTime; a null title throws NullPointerException instead of returning false.
    */
   public static boolean isValidAudioInfo(PlaybackConfig playbackConfig) {
      if (playbackConfig != null) {
         CharSequence playbackConfigTitle = playbackConfig.title;
         Objects.requireNonNull(playbackConfigTitle);
         if (playbackConfigTitle.length() != 0 && playbackConfig.startTime > 0L && playbackConfig.endTime != 0L) {
            return true;
         }
      }

      return false;
   }

   public static boolean hasContent(byte[] bytes) {
      return bytes != null && bytes.length != 0;
   }

   /**
    * True if the mainFlags lookup (default false) is on, if video is not required, or if the
    * config loops; a null config fails only the last test.
    */
   public static boolean isEligibleForOffline(AppConfig mainAppVars, PlaybackConfig playbackConfig, boolean requiresVideo) {
      Objects.requireNonNull(mainAppVars);
      return mainAppVars.mainFlags.isFlagEnabled(72, 45416623L, false) || !requiresVideo || playbackConfig != null && playbackConfig.looping;
   }

   /**
    * For each key it prefers the overridden setting and falls back to DEFAULT_SETTINGS, then
    * collects that setting's model. A key found in neither map, or whose model is null, is
    * skipped.
    */
   public static Set mapToDownloadItems(SettingsRegistry settings, Set keys) {
      Objects.requireNonNull(keys);
      Collection formats = new ArrayList();
      Iterator settingsIterator = keys.iterator();

      while(settingsIterator.hasNext()) {
         // Each key must be a ClassReference or the cast throws ClassCastException.
         ClassReference key = (ClassReference) settingsIterator.next();
         SettingEntry setting = (SettingEntry) settings.overriddenSettings.get(key);
         if (setting == null) {
            setting = (SettingEntry) SettingsRegistry.DEFAULT_SETTINGS.get(key);
         }

         SettingModel model;
         if (setting == null) {
            model = null;
         } else {
            model = setting.getModel();
         }

         SettingModel download = model;
         if (model != null) {
            formats.add(download);
         }
      }

      return CollectionConversions.toSet(formats);
   }

   /**
    * Rejects a null model before wrapping it.
    */
   public static SettingModelHolder wrapFormat(SettingModel model) {
      Objects.requireNonNull(model);
      return new SettingModelHolder(model);
   }
}
