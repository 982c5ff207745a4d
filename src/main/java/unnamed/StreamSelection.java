/*
 * Builds, through create(), a fixed description of the streams to offer for one request. create()
 * splits the candidates into video and audio lists, then derives a deduplicated, sorted audio
 * track list and the track id to prefer. It feeds these, with a codec bitrate map, into an audio
 * filter config. It then groups video formats into quality entries for a video filter config.
 * Finally it picks the audio entries and video format ids to keep. The instance methods return
 * stored values or values from the params, apart from hasPreferredTrack.
 */
package unnamed;
import androidx.core.util.Consumer;

import android.text.TextUtils;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class StreamSelection implements StreamInfoView {
   public final List candidates;
   /**
    * Returned by getScore; create stores the video config's maximum frame rate for video formats
    * here.
    */
   private final float scale;
   public final SelectableFormatsOuterClass$SelectableFormats selectableFormats;
   public final StreamSelectionParams config;
   /**
    * Returned by hasPrimaryTracks; create stores the video config's hasVideo value here.
    */
   private final boolean capped;
   public final AudioTrackEntry[] audioTracks;
   public final VideoQuality[] streams;
   /**
    * Audio entries picked in create and returned by getCompatibleTracks; may be empty.
    */
   public final ArrayList selectedUrls;
   /**
    * Video format ids picked in create and returned by getFilteredTracks; may be empty.
    */
   public final ArrayList selectedFormats;
   public final Consumer formatFilter;
   public final MediaRequest request;
   /**
    * Never null once built, because create substitutes an empty list for a null input.
    */
   public final List fallbackFormats;
   public final boolean reportQuality;
   public final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
   public final boolean allowAudioOnly;
   public final boolean allowVideoOnly;
   public final boolean forceFallback;

   private StreamSelection(
      StreamSelectionParams config,
      MediaRequest request,
      Consumer formatFilter,
      List candidates,
      List fallbackFormats,
      SelectableFormatsOuterClass$SelectableFormats selectableFormats,
      VideoQuality[] streams,
      AudioTrackEntry[] audioTracks,
      boolean capped,
      ArrayList selectedUrls,
      ArrayList selectedFormats,
      MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities,
      float scale,
      boolean allowAudioOnly,
      boolean allowVideoOnly,
      boolean forceFallback,
      boolean reportQuality
   ) {
      this.config = config;
      this.request = request;
      this.formatFilter = formatFilter;
      this.candidates = candidates;
      this.fallbackFormats = fallbackFormats;
      this.selectableFormats = selectableFormats;
      this.streams = streams;
      this.audioTracks = audioTracks;
      this.capped = capped;
      this.selectedUrls = selectedUrls;
      this.selectedFormats = selectedFormats;
      this.mediaCapabilities = mediaCapabilities;
      this.scale = scale;
      this.allowAudioOnly = allowAudioOnly;
      this.allowVideoOnly = allowVideoOnly;
      this.forceFallback = forceFallback;
      this.reportQuality = reportQuality;
   }

   /**
    * candidates must be non-null; fallbackFormats, selectableFormats and mediaCapabilities may be
    * null, and each has its own empty default below.
    */
   public static StreamSelection create(
      StreamSelectionParams config,
      MediaRequest request,
      Consumer formatFilter,
      List candidates,
      List fallbackFormats,
      SelectableFormatsOuterClass$SelectableFormats selectableFormats,
      MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities,
      boolean allowVideoOnly,
      boolean isMdxAutoplay,
      boolean allowAudioOnly,
      boolean linkToTrackId,
      boolean preferAutoDubbed,
      boolean forceFallback
   ) {
      // Replacement consumers are used only when forceFallback and preferAutoDubbed are both set
      // and the candidates passing the matching predicate qualify; otherwise both sides use
      // formatFilter.
      boolean cf = forceFallback && preferAutoDubbed;
      Consumer videoVfX = cf && FormatUtil.qualifies(filterList(candidates, new DispatchingPredicate(20))) ? new DispatchingConsumer8(1) : formatFilter;
      Consumer audioVfX = cf && FormatUtil.qualifies(filterList(candidates, new FormatPredicate(0))) ? new DispatchingConsumer8(0) : formatFilter;
      SupportedFormatStreams supportedStreams;
      // Without selectable formats, the candidates are split with TrackFormatPredicate in mode 1
      // and then mode 0, both using isMdxAutoplay. With them, each listed format is mapped onto
      // the candidates, and results rejected by FormatPredicate(5) are removed.
      if (selectableFormats == null) {
         List<AccountSource> nonShorts = (List) candidates.stream()
            .filter(new TrackFormatPredicate(isMdxAutoplay, 1))
            .collect(Collectors.toCollection(new CollectionFactory(4)));
         List<AccountSource> shorts = (List) candidates.stream()
            .filter(new TrackFormatPredicate(isMdxAutoplay, 0))
            .collect(Collectors.toCollection(new CollectionFactory(4)));
         supportedStreams = new SupportedFormatStreams(nonShorts, shorts);
      } else {
         List<AccountSource> videoTracks = (List) selectableFormats.videoFormats.stream()
            .map(new SwitchFunction3(candidates, videoVfX, 19, null))
            .filter(new FormatPredicate(5))
            .collect(Collectors.toCollection(new CollectionFactory(4)));
         List<AccountSource> audioTracks = (List) selectableFormats.audioFormats.stream()
            .map(new SwitchFunction3(candidates, audioVfX, 20, null))
            .filter(new FormatPredicate(5))
            .collect(Collectors.toCollection(new CollectionFactory(4)));
         supportedStreams = new SupportedFormatStreams(videoTracks, audioTracks);
      }

      List<AccountSource> audio = supportedStreams.audioFormats;
      AudioTrackEntry[] audioTrackOptions;
      if (audio.isEmpty()) {
         audioTrackOptions = new AudioTrackEntry[0];
      } else {
         ArrayList<AudioTrackEntry> trackList = new ArrayList<>();
         List<String> seenIds = new ArrayList<>();

         // The first format for each track id wins. Formats with an empty id or display name never
         // make a track, so the list may be shorter than the audio list.
         for (AccountSource f : audio) {
            if (!seenIds.contains(f.getTrackId()) && !TextUtils.isEmpty(f.getTrackId()) && !TextUtils.isEmpty(f.getDisplayName())) {
               seenIds.add(f.getTrackId());
               trackList.add(new AudioTrackEntry(f.getTrackId(), f.getDisplayName(), f.isAutoDubbed(), f.isDefault()));
            }
         }

         // Sorted by the entries' own ordering, which also decides which default track is found
         // first below.
         Collections.sort(trackList);
         audioTrackOptions = trackList.toArray(new AudioTrackEntry[0]);
      }

      String targetId = config.tag;
      if (audioTrackOptions != null && audioTrackOptions.length != 0) {
         // Keep the requested track only if one of the available tracks has that id.
         matched: {
            if (!TextUtils.isEmpty(targetId)) {
               for (AudioTrackEntry track : audioTrackOptions) {
                  if (track != null && TextUtils.equals(targetId, track.trackId)) {
                     break matched;
                  }
               }
            }
            targetId = "";
         }

         // When the tag matched nothing, the first track in sorted order that is marked default
         // supplies the id; with no default track the id stays empty.
         if (TextUtils.isEmpty(targetId)) {
            for (AudioTrackEntry track : audioTrackOptions) {
               if (track != null && track.isDefault && track.trackId != null) {
                  targetId = track.trackId;
                  break;
               }
            }
         }
      } else {
         targetId = "";
      }

      // Bit 32 of the params marks offline use even when the request itself is not offline.
      boolean isOffline = request.isOffline() || config.hasFlag(32);
      EnumMap<MediaCodec2, Integer> codecBitrates;
      if (mediaCapabilities == null) {
         codecBitrates = new EnumMap<>(MediaCodec2.class);
      } else {
         codecBitrates = new EnumMap<>(MediaCodec2.class);

         // Each capability with a nonzero sequence is mapped through the codec enum's position. An
         // unrecognised number becomes UNKNOWN_CODEC, unmapped positions are stored under UNKNOWN,
         // and a later entry for the same codec overwrites an earlier one.
         for (RangeInfo range : (Iterable<RangeInfo>) mediaCapabilities.audioCapabilities) {
            if (range.sequence != 0) {
               VideoCodec type = VideoCodec.forNumber(range.endMs);
               if (type == null) {
                  type = VideoCodec.UNKNOWN_CODEC;
               }

               switch (type.ordinal()) {
                  case 1:
                     codecBitrates.put(MediaCodec2.AAC, range.sequence);
                     break;
                  case 3:
                     codecBitrates.put(MediaCodec2.OPUS, range.sequence);
                     break;
                  case 4:
                     codecBitrates.put(MediaCodec2.DTS, range.sequence);
                     break;
                  case 5:
                     codecBitrates.put(MediaCodec2.EAC3, range.sequence);
                     break;
                  case 7:
                     codecBitrates.put(MediaCodec2.AC3, range.sequence);
                     break;
                  case 13:
                     codecBitrates.put(MediaCodec2.XHEAAC, range.sequence);
                     break;
                  default:
                     codecBitrates.put(MediaCodec2.UNKNOWN, range.sequence);
               }
            }
         }
      }

      // Both values are read from the audio list, not from the video formats.
      boolean hasVideoFormats = audio.stream().anyMatch(new FormatPredicate(3));
      boolean allowVideo2 = FormatUtil.qualifies(audio);
      AudioFormatFilterConfig audioProcessor = new AudioFormatFilterConfig(
         config, audioTrackOptions, codecBitrates, allowVideoOnly, targetId, isOffline, linkToTrackId, hasVideoFormats, allowVideo2, preferAutoDubbed
      );
      List<AccountSource> videoFormats = supportedStreams.videoFormats;
      AudioTrackEntry[] finalAudioTracks = audioProcessor.availableAudioTracks;
      String selectedId = audioProcessor.resolvedAudioTrackId;
      VideoQuality[] finalVideoTracks;
      // No quality entries are built when the audio config reports audio only or there are no
      // video formats.
      if (audioProcessor.audioOnly || videoFormats.isEmpty()) {
         finalVideoTracks = new VideoQuality[0];
      } else {
         List<AccountSource> allFormats;
         if (fallbackFormats == null) {
            allFormats = new ArrayList<>();
         } else {
            allFormats = fallbackFormats;
         }

         // Fallback formats are appended after the video formats, so a group's representative is
         // the first video format with that key when one exists.
         List<AccountSource> mergedFormats = new ArrayList<>(videoFormats);
         if (!allFormats.isEmpty()) {
            mergedFormats.addAll(allFormats);
         }

         // Formats sharing a group key are merged into one quality entry.
         Map<String, VideoFormatGroup> groups = new HashMap<>();

         for (int index = 0, count = mergedFormats.size(); index < count; ++index) {
            AccountSource f = (AccountSource)mergedFormats.get(index);
            String k = f.getGroupKey();
            if (groups.containsKey(k)) {
               VideoFormatGroup v = groups.get(k);
               v.formatIds.add(f.getItag());
               // A group keeps the newest timestamp among its members, whatever order they arrive
               // in.
               if (f.getTimestamp().compareTo(v.timestamp) > 0) {
                  v.timestamp = f.getTimestamp();
               }
            } else {
               groups.put(k, new VideoFormatGroup(f));
            }
         }

         // Groups are sorted by their own ordering before each is mapped to a quality entry.
         finalVideoTracks = (VideoQuality[]) groups.values().stream().sorted().map(new MappingFunction4(17)).toArray(new ArrayGenerator(11));
      }

      float maxScore = 0.0F;
      boolean anyHdr = false;

      // maxScore starts at 0, so it stays 0 for an empty list or all-negative weights; anyHdr
      // becomes true once any video format has a non-empty language id.
      for (AccountSource f : videoFormats) {
         maxScore = Math.max(maxScore, f.getWeight());
         if (!f.getLanguage().id.isEmpty()) {
            anyHdr = true;
         }
      }

      // The seventh argument is true unless the audio config is audio only. When allowAudioOnly
      // holds and the audio list qualifies, it also needs at least one video format.
      VideoFormatFilterConfig videoProcessor = new VideoFormatFilterConfig(
         config,
         maxScore,
         finalVideoTracks,
         finalAudioTracks,
         anyHdr,
         allowVideoOnly,
         allowAudioOnly && FormatUtil.qualifies(audio) ? !audioProcessor.audioOnly && !videoFormats.isEmpty() : !audioProcessor.audioOnly,
         selectedId,
         audioProcessor.audioOnly,
         FormatUtil.qualifies(videoFormats),
         preferAutoDubbed
      );
      List<AccountSource> fb;
      if (fallbackFormats == null) {
         fb = new ArrayList<>();
      } else {
         fb = fallbackFormats;
      }

      VideoQuality[] videoTracks = videoProcessor.availableVideoQualities;
      boolean captions = videoProcessor.hasVideo;
      ArrayList audioIds;
      // The list stays empty unless all audio is offline under the offline constraint, or the
      // compatibility check is on and there is more than one track or spatial audio is supported,
      // possible and some mask value passes FormatPredicate(4).
      if ((!audioProcessor.ssffConstrainToOfflineMutatedStreamingData || !audioProcessor.hasAllOfflineAudio)
         && (
            !audioProcessor.createForOnesieCompatibilityCheck
               || finalAudioTracks.length <= 1 && (!audioProcessor.spatialAudioSupported || !audioProcessor.canBeSpatialized || !audioProcessor.spatialBitmaskMap.values().stream().anyMatch(new FormatPredicate(4)))
         )) {
         audioIds = new ArrayList<>();
      } else if (audioProcessor.ssffConstrainToOfflineMutatedStreamingData && audioProcessor.hasAllOfflineAudio) {
         // With every audio format offline under the constraint, each one is kept regardless of
         // its track.
         audioIds = (ArrayList) audio.stream().map(new MappingFunction4(16)).collect(Collectors.toCollection(new CollectionFactory(3)));
      } else if (audioProcessor.spatialAudioSupported) {
         List<AccountSource> trackMatches = new ArrayList<>();
         // Track matches are collected only when a track id was chosen and there is more than one
         // track to choose from.
         if (!TextUtils.isEmpty(selectedId) && finalAudioTracks.length > 1) {
            for (AccountSource f : audio) {
               if (TextUtils.equals(selectedId, f.getTrackId())) {
                  trackMatches.add(f);
               }
            }
         }

         List<AccountSource> spatialVideos = new ArrayList<>();
         if (audioProcessor.canBeSpatialized) {
            List<AccountSource> sourceList;
            // Spatial candidates come from the chosen track's formats, or from all audio formats
            // when none matched.
            if (!trackMatches.isEmpty()) {
               sourceList = trackMatches;
            } else {
               sourceList = audio;
            }

            for (AccountSource f : sourceList) {
               int kind = f.getKind();
               // Each supported kind needs its own bit in the codec's capability mask.
               int requiredBit;
               // Example: a kind 6 format with mask 3 passes since 3 & 1 is 1, while a kind 4
               // format with mask 3 fails since 3 & 4 is 0. Other kinds are skipped, and a missing
               // key counts as mask 0.
               switch (kind) {
                  case 4:
                     requiredBit = 4;
                     break;
                  case 6:
                     requiredBit = 1;
                     break;
                  case 8:
                     requiredBit = 2;
                     break;
                  default:
                     continue;
               }

               int bitmask = (Integer)audioProcessor.spatialBitmaskMap.getOrDefault(f.trackKey, 0);
               if ((bitmask & requiredBit) != 0) {
                  spatialVideos.add(f);
               }
            }
         }

         audioIds = new ArrayList<>();
         // Spatial formats take precedence over track matches; with neither, the list stays empty.
         if (!spatialVideos.isEmpty()) {
            for (int index = 0, count = spatialVideos.size(); index < count; ++index) {
               audioIds.add(spatialVideos.get(index).getUrl());
            }
         } else if (!trackMatches.isEmpty()) {
            for (int index = 0, count = trackMatches.size(); index < count; ++index) {
               audioIds.add(trackMatches.get(index).getUrl());
            }
         }
      } else {
         audioIds = new ArrayList<>();
         if (!TextUtils.isEmpty(selectedId)) {
            for (AccountSource f : audio) {
               if (TextUtils.equals(selectedId, f.getTrackId())) {
                  audioIds.add(f.getUrl());
               }
            }
         }

         // Without a chosen track or any match, every audio format is mapped instead.
         if (audioIds.isEmpty()) {
            audioIds = (ArrayList) audio.stream().map(new MappingFunction4(16)).collect(Collectors.toCollection(new CollectionFactory(3)));
         }
      }

      ArrayList formatIds;
      // Video format ids are picked only under the offline constraint with all video offline, for
      // multi-format use, or when there is no cached data; otherwise the list stays empty.
      if ((!videoProcessor.hasAllOfflineVideo || !videoProcessor.ssffConstrainToOfflineMutatedStreamingData)
         && !videoProcessor.shouldUseOnesieMultiFormat()
         && !videoProcessor.hasNoCachedData()) {
         formatIds = new ArrayList<>();
      } else {
         List<AccountSource> videoTrackstmp = videoFormats;
         // Formats whose language id equals the resolved track are preferred, then formats with no
         // language id; if neither exists, all video formats are kept.
         if (videoProcessor.shouldUseOnesieMultiFormat()) {
            String trackId = videoProcessor.resolvedAudioTrackId;
            List<AccountSource> matched = new ArrayList<>();
            List<AccountSource> nullTrack = new ArrayList<>();

            for (AccountSource f : videoFormats) {
               String fid = f.getLanguage() != null ? f.getLanguage().id : "";
               if (!TextUtils.isEmpty(trackId) && TextUtils.equals(trackId, fid)) {
                  matched.add(f);
               } else if (TextUtils.isEmpty(fid)) {
                  nullTrack.add(f);
               }
            }

            if (!matched.isEmpty()) {
               videoTrackstmp = matched;
            } else if (!nullTrack.isEmpty()) {
               videoTrackstmp = nullTrack;
            }
         }

         List filteredTracks;
         // With no cached data, the list is narrowed by the minimum quality range with both
         // options on.
         if (videoProcessor.hasNoCachedData()) {
            filteredTracks = videoProcessor.formatFilterConfig.minQuality.selectTracks(videoTrackstmp, true, true);
         }
         else {
            filteredTracks = videoTrackstmp;
         }

         formatIds = (ArrayList) filteredTracks.stream()
            .map(new MappingFunction4(18))
            .collect(Collectors.toCollection(new CollectionFactory(5)));
      }

      return new StreamSelection(
         config,
         request,
         formatFilter,
         candidates,
         fb,
         selectableFormats,
         videoTracks,
         finalAudioTracks,
         captions,
         audioIds,
         formatIds,
         mediaCapabilities,
         videoProcessor.maxFrameRateForVideoFormats,
         allowAudioOnly,
         linkToTrackId,
         preferAutoDubbed,
         forceFallback
      );
   }

   @Override
   public final float getScore() {
      return this.scale;
   }

   @Override
   public final SizeRange getMaxQuality() {
      return this.config.maxQuality;
   }

   @Override
   public final SizeRange getFormatRange() {
      return this.config.minQuality;
   }

   @Override
   public final String getCacheName() {
      return this.config.tag;
   }

   @Override
   public final String getCacheKey() {
      return this.config.toCacheKey();
   }

   @Override
   public final ArrayList getCompatibleTracks() {
      return this.selectedUrls;
   }

   @Override
   public final ArrayList getFilteredTracks() {
      return this.selectedFormats;
   }

   /**
    * Reads bit 64 of the params.
    */
   @Override
   public final boolean isFlagSet() {
      return this.config.hasFlag(64);
   }

   @Override
   public final boolean hasAltTracks() {
      return true;
   }

   /**
    * Scans all candidates, not only the selected ones, against the preferred itag set; an empty
    * candidate list gives false.
    */
   @Override
   public final boolean hasPreferredTrack() {
      for (AccountSource f : (List<AccountSource>) this.candidates) {
         if (FormatSets.preferredItags().contains(f.getItag())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean hasPrimaryTracks() {
      return this.capped;
   }

   @Override
   public final boolean isDefaultSupported() {
      return false;
   }

   @Override
   public final AudioTrackEntry[] getImageTracks() {
      return this.audioTracks;
   }

   @Override
   public final VideoQuality[] getTextTracks() {
      return this.streams;
   }

   /**
    * Returns a new list from CollectionFactory(2) holding the input elements that pass, in input
    * order.
    */
   private static List filterList(List input, Predicate predicate) {
      return (List) input.stream().filter(predicate).collect(Collectors.toCollection(new CollectionFactory(2)));
   }
}
