/*
 * Walks the map held by the input's ValueHolder7 and routes each non-null entry by exact key,
 * suffix or prefix. Some entries set ConfigMessage15 fields on the builder's instance, some go
 * into its long or boolean entry maps under the full key, and the three manual quality selection
 * parts are gathered in a separate IndexedRecord builder. After the loop, that record is attached
 * as either the matching or the other quality selection, depending on its width. Keys that match
 * no branch are ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/** Copies stored media settings into the given settings builder and returns that builder. */
public final class MediaSettingsApplier implements Combiner {

  @Override
  public final Object combine(Object input, Object builderInput) {
    Object settings = ((ValueHolder7) input).value;
    SamplingInfoBuilder builder = (SamplingInfoBuilder) builderInput;
    // The value must be a Map with String keys. Each recognised key also needs its own value type
    // (Long, String, Integer or Boolean), or the cast throws ClassCastException.
    Set<Map.Entry<String, Object>> entrySet = ((Map<String, Object>) settings).entrySet();

    // Collects the width, height and offset of the manual selection, since they arrive under
    // separate keys in any order.
    IndexedRecordBuilder policyBuilder = IndexedRecord.DEFAULT_INSTANCE.newBuilderForType();
    Iterator<Map.Entry<String, Object>> iterator =
        entrySet.iterator();
    while (iterator.hasNext()) {
      // Entries are handled in the map's iteration order, so when two keys set the same field,
      // such as two keys with the same suffix, the last one iterated wins.
      Map.Entry<String, Object> entry = iterator.next();
      String key = entry.getKey();
      Object value = entry.getValue();

      if (value == null) {
        continue;
      }

      if ("exo_cache_size_bytes_used".equals(key)) {
        long cacheSize = ((Long) value).longValue();
        BuilderAccess.copyOnWrite(builder);
        ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
        instance.bitField0 |= 1;
        instance.exoCacheSizeBytesUsed = cacheSize;
      } else if (key.endsWith("last_playback_start_timestamp")) {
        builder.putLongEntry(key, (Long) value);
      } else if ("media_persisted_bandwidth_samples".equals(key)) {
        String valueAsString = (String) value;
        // An empty string leaves the bandwidth samples unset; non-empty text is Base64-decoded and
        // parsed as ItemListProto3.
        if (!TextUtils.isEmpty(valueAsString)) {
          byte[] decode = Base64.decode(valueAsString, 10);
          try {
            ExtensionRegistryLite globalRegistry = ExtensionAccess.generatedRegistry();
            ItemListProto3 itemListProto3 =
                (ItemListProto3)
                    MessageAccess.parseFrom(ItemListProto3.DEFAULT_INSTANCE, decode, globalRegistry);
            BuilderAccess.copyOnWrite(builder);
            ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
            instance.bandwidthSamples = itemListProto3;
            instance.bitField0 |= 2;
          } catch (ProtoException e) {
            // A value that does not parse is logged and skipped, and the remaining entries are
            // still applied.
            CreationLog.log(
                LogLevel.WARNING,
                LogCategory2.media,
                "Invalid persisted bandwidth samples. Ignored.",
                e);
          }
        }
      } else if (key.endsWith("last_manual_video_quality_selection_max")) {
        // The three suffixes fill width, height and offset, setting kind bits 1, 2 and 4
        // respectively.
        int width = ((Integer) value).intValue();
        BuilderAccess.copyOnWrite(policyBuilder);
        IndexedRecord instance = (IndexedRecord) BuilderAccess.instance(policyBuilder);
        instance.kind |= 1;
        instance.width = width;
      } else if (key.endsWith("last_manual_video_quality_selection_direction")) {
        int height = ((Integer) value).intValue();
        BuilderAccess.copyOnWrite(policyBuilder);
        IndexedRecord instance = (IndexedRecord) BuilderAccess.instance(policyBuilder);
        instance.kind |= 2;
        instance.height = height;
      } else if (key.endsWith("last_manual_video_quality_selection_timestamp")) {
        long limit = ((Long) value).longValue();
        BuilderAccess.copyOnWrite(policyBuilder);
        IndexedRecord instance = (IndexedRecord) BuilderAccess.instance(policyBuilder);
        instance.kind |= 4;
        instance.offset = limit;
      } else if (key.startsWith("av1_supported")
          || key.startsWith("av1_profile_main_10_supported")
          || key.startsWith("av1_profile_main_10_hdr_10_plus_supported")
          || key.startsWith("h264_main_profile_supported")
          || key.startsWith("vp9_profile_2_hdr_10_plus_supported")
          || key.startsWith("vp9_profile_2_supported")
          || key.startsWith("vp9_secure_profile_2_supported")
          || key.startsWith("vp9_secure_supported")
          || key.startsWith("vp9_supported")
          || key.startsWith("opus_supported")) {
        // Codec support keys are matched by prefix and stored as boolean entries under the full
        // key.
        builder.putBoolEntry(key, (Boolean) value);
      } else if (key.equals("limit_mobile_data_usage")) {
        // true maps to DATA_SAVER and false to UNKNOWN; the enum's number is what gets stored.
        VideoQualitySettingType limit =
            ((Boolean) value).booleanValue() != false ? VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER : VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
        BuilderAccess.copyOnWrite(builder);
        ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
        instance.videoQualitySetting = limit.number;
        instance.bitField0 |= 0x10;
      } else if (key.equals("dcip3_supported")) {
        boolean dcip3Supported = ((Boolean) value).booleanValue();
        BuilderAccess.copyOnWrite(builder);
        ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
        instance.bitField0 |= 0x400;
        instance.dcip3Supported = dcip3Supported;
      }
    }

    IndexedRecord playbackSettings = (IndexedRecord) BuilderAccess.instance(policyBuilder);
    // A selection is attached only when the width arrived. Example: with only the direction and
    // timestamp keys, kind is 6, and 6 & 1 is 0, so nothing is attached.
    if ((playbackSettings.kind & 1) != 0) {
      // Example: with width 1080, if isSupportedQuality(1080) returns true the built record goes
      // to matchingQualitySelection with bit 0x800; otherwise it goes to otherQualitySelection
      // with bit 0x1000.
      if (AccountSource.isSupportedQuality(playbackSettings.width)) {
        BuilderAccess.copyOnWrite(builder);
        ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
        IndexedRecord selection = (IndexedRecord) policyBuilder.build();
        instance.matchingQualitySelection = selection;
        instance.bitField0 |= 0x800;
      } else {
        BuilderAccess.copyOnWrite(builder);
        ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
        IndexedRecord selection = (IndexedRecord) policyBuilder.build();
        instance.otherQualitySelection = selection;
        instance.bitField0 |= 0x1000;
      }
    }

    return builder;
  }
}
