/*
 * Chooses decoders for a MIME type and returns them as an immutable list, using one of two paths
 * selected by a flag. The first path filters and reorders the full query result using settings and
 * stream lists. The second returns at most one decoder found by GlUtil.findDecoderInList, retrying
 * with the previous session's decoder mode under another flag. Both paths run the query through
 * prioritizeAacDecoder first.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.google.common.collect.ImmutableList;

import android.os.Build;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class CodecSelector implements CodecProvider {
   private final CrossfadeSession playback;

   public CodecSelector(CrossfadeSession playback) {
      this.playback = playback;
   }

   @Override
   public synchronized List selectCodecs(String mimeType, boolean secure, boolean tunneling) throws CodecQueryException {
      CrossfadeSession playback = this.playback;
      PlayerFlags2 settings = playback.settings;
      ImmutableList matchingCodecs;
      if (settings.experimentFlags.getBooleanFlagFromProvider(272, 45717299L)) {
         List codecInfos = this.prioritizeAacDecoder(mimeType, CodecQueries.buildQuery(mimeType, secure, tunneling));
         if (codecInfos.isEmpty()) {
            matchingCodecs = ImmutableList.of();
         } else {
            MediaRequest streamInfo;
            if (playback.currentVideo != null) {
               streamInfo = playback.currentVideo.streamInfo;
            } else {
               streamInfo = MediaRequest.EMPTY;
            }

            ImmutableList.Builder builder = ImmutableList.builder();
            // Names in this combined list are dropped by the loop below; any other name is kept or
            // dropped using the stream's hardware set and the preferred order.
            builder.addAll(settings.getAllowlist());
            builder.addAll(streamInfo.getAllowedCodecs());
            ImmutableList allowlist = builder.build();
            Set preferredCodecs = streamInfo.getHardwareCodecs();
            List orderList = settings.getPreferredOrder();
            List unlisted = new ArrayList<>();
            List listed = new ArrayList<>();

            // Example: order [B, A], hardware set {A, B, C}, codecs [X, A, C, B] and no unlisted
            // codecs allowed give unlisted [X] and listed [A, B], with C dropped. The result is
            // [X, B, A].
            for (MediaCodecInfo codec : (List<MediaCodecInfo>)codecInfos) {
               String name = codec.name;
               if (!allowlist.contains(name)) {
                  if (!preferredCodecs.contains(name)) {
                     unlisted.add(codec);
                     continue;
                  }
                  if (!streamInfo.allowsUnlistedCodecs && !orderList.contains(name)) {
                     continue;
                  }
                  listed.add(codec);
               }
            }

            // The sort is stable, so codecs missing from the order list keep their query order at
            // the end of the list.
            Collections.sort(listed, java.util.Comparator.comparingInt(new CodecOrderComparator(orderList)));
            ImmutableList.Builder result = ImmutableList.builder();
            // Codecs outside the hardware set come first, in query order, ahead of the sorted
            // hardware ones.
            result.addAll(unlisted);
            result.addAll(listed);
            matchingCodecs = result.build();
         }
      } else {
         PlaybackSession4 session = playback.currentVideo;
         MediaRequest targetFormat;
         DecoderImplementation impl;
         if (session != null) {
            targetFormat = session.streamInfo;
            // The decoder mode comes from the session state when decoder selection is on, else
            // from the current result; with neither available it is INVALID.
            if (settings.isDecoderSelectionEnabled()) {
               impl = session.getSessionState();
            } else {
               PlaybackParams4 p = session.getCurrentResult();
               if (p != null) {
                  impl = p.config;
               } else {
                  impl = DecoderImplementation.INVALID;
               }
            }
         } else {
            targetFormat = MediaRequest.EMPTY;
            impl = DecoderImplementation.INVALID;
         }

         Set hardwareCodecs;
         // Only the hardware-only mode restricts the search to the stream's hardware codecs; other
         // modes pass an empty set.
         if (impl == DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY) {
            hardwareCodecs = targetFormat.getHardwareCodecs();
         } else {
            hardwareCodecs = EmptyCodecs.INSTANCE;
         }

         PipelineConfig config = playback.pipeline;
         FallbackMode fallbackMode;
         // The pipeline's fallback mode applies only when the pipeline is enabled and the MIME
         // type is supported; otherwise NONE is used.
         if (config.enabled && MimeTypes.isSupportedMime(mimeType)) {
            fallbackMode = config.fallbackMode;
         } else {
            fallbackMode = FallbackMode.NONE;
         }

         Set allowedCodecNames = targetFormat.getAllowedCodecs();
         CodecFilter filter = targetFormat.getCodecFilter();
         List codecInfos = this.prioritizeAacDecoder(mimeType, CodecQueries.buildQuery(mimeType, secure, tunneling));
         boolean allowsUnlistedCodecs = targetFormat.allowsUnlistedCodecs;
         int fallback = fallbackMode.code;
         MediaCodecInfo codecInfo = GlUtil.findDecoderInList(
            settings, mimeType, allowedCodecNames, hardwareCodecs, filter, fallback, codecInfos, allowsUnlistedCodecs
         );
         // When no decoder matched, the search is repeated once with the hardware set chosen by
         // the previous session's mode; the query is run again for this.
         if (settings.experimentFlags.getBooleanFlagFromProvider(271, 45716198L) && codecInfo == null && session != null) {
            PlaybackSession4 previousSession = session.previousSession;
            if (previousSession != null && previousSession.getSessionState() != null) {
               Set previousHardwareCodecs;
               if (session.previousSession.getSessionState() == DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY) {
                  previousHardwareCodecs = targetFormat.getHardwareCodecs();
               } else {
                  previousHardwareCodecs = EmptyCodecs.INSTANCE;
               }
               codecInfo = GlUtil.findDecoderInList(
                  settings,
                  mimeType,
                  targetFormat.getAllowedCodecs(),
                  previousHardwareCodecs,
                  targetFormat.getCodecFilter(),
                  fallback,
                  this.prioritizeAacDecoder(mimeType, CodecQueries.buildQuery(mimeType, secure, tunneling)),
                  targetFormat.allowsUnlistedCodecs
               );
            }
         }

         if (codecInfo == null) {
            matchingCodecs = ImmutableList.of();
         } else {
            matchingCodecs = ImmutableList.of(codecInfo);
         }
      }

      return matchingCodecs;
   }

   /**
    * Under a flag, for "audio/mp4a-latm" on SDK 37 or later, returns a copy with the in-process
    * AAC decoder moved to the front. Example: [a, b, inproc] becomes [inproc, a, b]; any other
    * case returns the input list as given.
    */
   final List prioritizeAacDecoder(String mimeType, List originCodec) {
      if (this.playback.settings.flags.getBooleanFlagFromProvider(443, 45815744L) && Objects.equals(mimeType, "audio/mp4a-latm") && Build.VERSION.SDK_INT >= 37) {
         // Move the in-process AAC decoder to the front of the list.
         int index = 0;
         while (true) {
            if (index >= originCodec.size()) {
               index = -1;
               break;
            }
            if (Objects.equals(((MediaCodecInfo) originCodec.get(index)).name, "c2.android.inproc.aac.decoder")) {
               break;
            }
            index++;
         }

         // An index of 0 is already first and -1 means the decoder is absent, so neither case
         // copies the list.
         if (index > 0) {
            List reordered = new ArrayList<>(originCodec);
            reordered.add(0, (MediaCodecInfo)reordered.remove(index));
            originCodec = ImmutableList.copyOf(reordered);
         }
         return originCodec;
      }
      return originCodec;
   }
}
