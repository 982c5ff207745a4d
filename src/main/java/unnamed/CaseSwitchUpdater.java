/*
 * Applies one fixed edit to a pair of values and returns the result, with the edit chosen by the
 * caseId set at construction: twenty numbered cases plus a default. Most cases take two message
 * builders. They call BuilderAccess.copyOnWrite on the first builder, store the second builder's
 * build() output as the context field of its instance, OR one bit into a flag field, and return
 * the first builder. Cases 3 and 4 rebuild a message from a Boolean, and case 5 looks up a key
 * with a default fallback. Cases 7 and 9 copy map entries into the second builder. Because caseId
 * never changes, an instance always applies the same edit.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Every branch casts both arguments without checking them, so callers must pass the runtime types
 * the chosen branch expects; a mismatch throws ClassCastException.
 */
public final class CaseSwitchUpdater implements Combiner {
    /**
     * Any value outside 0 to 19, including a negative one, goes to the default branch.
     */
    private final int caseId;

    public CaseSwitchUpdater(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object combine(Object original, Object update) {
        switch (this.caseId) {
            case 0:
                GeneratedMessageLite.Builder detailsBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder detailsContextBuilder = (GeneratedMessageLite.Builder) update;
                // Order matters here: copyOnWrite is called before instance, and the field writes
                // below go to the object that instance returns after that call.
                BuilderAccess.copyOnWrite(detailsBuilder);
                DetailsRequest detailsRequest = (DetailsRequest) BuilderAccess.instance(detailsBuilder);
                // The second builder is built here and assigned to clientContext, so any context
                // already stored is replaced, not merged.
                detailsRequest.clientContext = (InnertubeContext$InnerTubeContext) detailsContextBuilder.build();
                // The low bit is ORed in rather than added, so repeating the call changes nothing:
                // a requestCount of 4 becomes 5, and a second call leaves it at 5.
                detailsRequest.requestCount |= 1;
                // The builder passed in as original is returned, now carrying the new context.
                return detailsBuilder;
            case 1:
                // Same steps as case 0, applied to KeyedRequest; it writes context and the low bit
                // of bitField0.
                GeneratedMessageLite.Builder keyedBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder keyedContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(keyedBuilder);
                KeyedRequest keyedRequest = (KeyedRequest) BuilderAccess.instance(keyedBuilder);
                keyedRequest.context = (InnertubeContext$InnerTubeContext) keyedContextBuilder.build();
                keyedRequest.bitField0 |= 1;
                return keyedBuilder;
            case 2:
                // Same steps as case 0, applied to CompositeDetailsRequest; only the message type
                // differs.
                GeneratedMessageLite.Builder compositeBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder compositeContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(compositeBuilder);
                CompositeDetailsRequest compositeRequest = (CompositeDetailsRequest) BuilderAccess.instance(compositeBuilder);
                compositeRequest.clientContext = (InnertubeContext$InnerTubeContext) compositeContextBuilder.build();
                compositeRequest.requestCount |= 1;
                return compositeBuilder;
            case 3:
                // Here original is a finished SamplingInfo and not a builder, and the value
                // returned is the message built from samplingInfo.toBuilder(), not original
                // itself.
                SamplingInfo samplingInfo = (SamplingInfo) original;
                // A null Boolean throws NullPointerException at booleanValue() below, before
                // copyOnWrite runs.
                Boolean isCurrentNetworkMetered = (Boolean) update;
                SamplingInfoBuilder samplingInfoBuilder = (SamplingInfoBuilder) samplingInfo.toBuilder();
                // The choice has exactly two outcomes: true selects
                // VIDEO_QUALITY_SETTING_DATA_SAVER and false selects
                // VIDEO_QUALITY_SETTING_UNKNOWN.
                VideoQualitySettingType videoQualitySetting = isCurrentNetworkMetered.booleanValue()
                        ? VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER
                        : VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
                BuilderAccess.copyOnWrite(samplingInfoBuilder);
                SamplingInfo updatedSamplingInfo = (SamplingInfo) BuilderAccess.instance(samplingInfoBuilder);
                // maxCount takes the number field of the chosen enum constant, so an update of
                // TRUE stores the number of VIDEO_QUALITY_SETTING_DATA_SAVER.
                updatedSamplingInfo.maxCount = videoQualitySetting.number;
                // 16 is binary 10000, and ORing it leaves the other bits of bitfield unchanged, so
                // a bitfield of 3 becomes 19.
                updatedSamplingInfo.bitfield |= 16;
                return (SamplingInfo) samplingInfoBuilder.build();
            case 4:
                FlagSettings flagSettings = (FlagSettings) original;
                Boolean isVisible = (Boolean) update;
                // As in case 3, the Boolean is applied to a builder made from the message, and the
                // rebuilt FlagSettings is returned instead of original.
                GeneratedMessageLite.Builder flagSettingsBuilder = (GeneratedMessageLite.Builder) flagSettings.toBuilder();
                // The Boolean is unboxed before copyOnWrite, so a null update fails before the
                // builder is touched.
                boolean visibility = isVisible.booleanValue();
                BuilderAccess.copyOnWrite(flagSettingsBuilder);
                FlagSettings flagSettingsData = (FlagSettings) BuilderAccess.instance(flagSettingsBuilder);
                // This sets the value-2 bit of count together with visible: a count of 1 becomes
                // 3, and a count of 2 stays 2.
                flagSettingsData.count |= 2;
                flagSettingsData.visible = visibility;
                return (FlagSettings) flagSettingsBuilder.build();
            case 5:
                // This case is a pure lookup and changes neither argument.
                String groupKey = (String) original;
                FlagSettingsStore holder = (FlagSettingsStore) update;
                FlagSettings defaultData = DefaultFlagsHolder.DEFAULT_SETTINGS;
                // getClass() throws NullPointerException for a null key before the map is
                // consulted.
                groupKey.getClass();
                Object finalData = holder.settingsByKey.get(groupKey);
                // Any null from get, whether the key is absent or mapped to null, ends in
                // DEFAULT_SETTINGS, and nothing is inserted into settingsByKey.
                if (finalData != null) {
                    return (FlagSettings) finalData;
                } else {
                    return defaultData;
                }
            case 6:
                // Same steps as case 0, applied to InteractionRequest; it writes context and the
                // low bit of version.
                GeneratedMessageLite.Builder overtakeInteractionContext = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder interactionContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(overtakeInteractionContext);
                InteractionRequest interactionRequest = (InteractionRequest) BuilderAccess.instance(overtakeInteractionContext);
                interactionRequest.context = (InnertubeContext$InnerTubeContext) interactionContextBuilder.build();
                interactionRequest.version |= 1;
                return overtakeInteractionContext;
            case 7:
                // original must be a ValueHolder7 whose value is an EntryMap; that map's entries
                // are read and never written.
                Object videoControlParamsMap = ((ValueHolder7) original).value;
                // Unlike the single-write builder cases, this case edits and returns the second
                // argument.
                GeneratedMessageLite.Builder paramsBuilderContext = (GeneratedMessageLite.Builder) update;
                Iterator entryIterator = ((EntryMap) videoControlParamsMap).entrySet().iteratorView();
                while (entryIterator.hasNext()) {
                    Map.Entry paramsBuilder = (Map.Entry) entryIterator.next();
                    Object key =
                            paramsBuilder.getValue();
                    // Only Integer values are copied, and entries whose value is null or of
                    // another type are skipped without error. For example, entries a=3 and b="x"
                    // add only a mapped to 3.
                    if (key instanceof Integer) {
                        int value = ((Integer) key).intValue();
                        GeneratedMessageLite.Builder overtakeInteractionContext2 = (GeneratedMessageLite.Builder) paramsBuilderContext;
                        String str = (String) paramsBuilder.getKey();
                        // A null key throws NullPointerException here after earlier entries may
                        // already have been put, which can leave the builder partly updated.
                        str.getClass();
                        // copyOnWrite runs again for every copied entry, each time before instance
                        // is read.
                        BuilderAccess.copyOnWrite(overtakeInteractionContext2);
                        IntegerParams integerParams = (IntegerParams) BuilderAccess.instance(overtakeInteractionContext2);
                        IntegerParams defaultParams = IntegerParams.defaultInstance;
                        // Copy the map before writing if it is still shared.
                        MapField entries = integerParams.entries;
                        if (!entries.isMutable) {
                            integerParams.entries = entries.mutableCopy();
                        }
                        integerParams.entries.put(str, value);
                    }
                }
                // The update builder is returned even when nothing was copied, for example when
                // the map is empty or holds no Integer values.
                return paramsBuilderContext;
            case 8:
                GeneratedMessageLite.Builder overtakeInteractionContext3 = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder bitFieldContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(overtakeInteractionContext3);
                BitFieldRequest bitFieldRequest = (BitFieldRequest) BuilderAccess.instance(overtakeInteractionContext3);
                bitFieldRequest.context = (InnertubeContext$InnerTubeContext) bitFieldContextBuilder.build();
                bitFieldRequest.bitField0 |= 1;
                return overtakeInteractionContext3;
            case 9:
                // The walk is the same as in case 7, but it fills LongParams.alignmentMode, and
                // the filter is a null test instead of a type test.
                Object hubResponseV9IterableContainer = ((ValueHolder7) original).value;
                GeneratedMessageLite.Builder paramsBuilderContext2 = (GeneratedMessageLite.Builder) update;
                Iterator longEntryIterator = ((EntryMap) hubResponseV9IterableContainer).entrySet().iteratorView();
                while (longEntryIterator.hasNext()) {
                    Map.Entry longEntry = (Map.Entry) longEntryIterator.next();
                    Object entryValue = longEntry.getValue();
                    if (entryValue != null) {
                        // A non-null value that is not a Long throws ClassCastException here
                        // instead of being skipped, unlike case 7.
                        long value = ((Long) entryValue).longValue();
                        String keyProjections = (String) longEntry.getKey();
                        // A null key throws NullPointerException, and entries written before it
                        // stay in the builder, as in case 7.
                        keyProjections.getClass();
                        BuilderAccess.copyOnWrite(paramsBuilderContext2);
                        LongParams longParams =
                                (LongParams) BuilderAccess.instance(paramsBuilderContext2);
                        LongParams defaultLongParams = LongParams.DEFAULT_INSTANCE;
                        // Copy the map before writing if it is still shared.
                        MapField alignmentMode = longParams.alignmentMode;
                        if (!alignmentMode.isMutable) {
                            longParams.alignmentMode = alignmentMode.mutableCopy();
                        }
                        longParams.alignmentMode.put(keyProjections, value);
                    }
                }
                // As in case 7, the second argument is the builder that was edited and is
                // returned.
                return paramsBuilderContext2;
            case 10:
                GeneratedMessageLite.Builder overtakeInteractionContext4 = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder requestDataContext = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(overtakeInteractionContext4);
                SequencedRequest sequencedRequest = (SequencedRequest) BuilderAccess.instance(overtakeInteractionContext4);
                sequencedRequest.context = (InnertubeContext$InnerTubeContext) requestDataContext.build();
                // This case sets the value-2 bit of sequenceNumber instead of the low bit: 0
                // becomes 2 and 1 becomes 3.
                sequencedRequest.sequenceNumber |= 2;
                return overtakeInteractionContext4;
            case 11:
                GeneratedMessageLite.Builder flagsBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder flagsContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(flagsBuilder);
                FlagsRequest flagsRequest = (FlagsRequest) BuilderAccess.instance(flagsBuilder);
                flagsRequest.context = (InnertubeContext$InnerTubeContext) flagsContextBuilder.build();
                // Case 11 and case 12 below follow the same steps, setting the low bit of flags on
                // FlagsRequest and FlaggedRequest respectively.
                flagsRequest.flags |= 1;
                return flagsBuilder;
            case 12:
                GeneratedMessageLite.Builder flaggedBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder flaggedContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(flaggedBuilder);
                FlaggedRequest flaggedRequest = (FlaggedRequest) BuilderAccess.instance(flaggedBuilder);
                flaggedRequest.context = (InnertubeContext$InnerTubeContext) flaggedContextBuilder.build();
                flaggedRequest.flags |= 1;
                return flaggedBuilder;
            case 13:
                GeneratedMessageLite.Builder itemsBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder itemsContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(itemsBuilder);
                ItemsRequest itemsRequest = (ItemsRequest) BuilderAccess.instance(itemsBuilder);
                itemsRequest.context = (InnertubeContext$InnerTubeContext) itemsContextBuilder.build();
                itemsRequest.bitField0 |= 1;
                return itemsBuilder;
            case 14:
                // Cases 14 and 15 run identical steps on ExtendableRequest, so either id gives the
                // same result.
                GeneratedMessageLite.Builder extendableBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder requestDataContext2 = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(extendableBuilder);
                ExtendableRequest extendableRequest = (ExtendableRequest) BuilderAccess.instance(extendableBuilder);
                extendableRequest.context = (InnertubeContext$InnerTubeContext) requestDataContext2.build();
                extendableRequest.sequence |= 1;
                return extendableBuilder;
            case 15:
                GeneratedMessageLite.Builder extendableBuilder2 = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder requestDataContext3 = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(extendableBuilder2);
                ExtendableRequest extendableRequest2 = (ExtendableRequest) BuilderAccess.instance(extendableBuilder2);
                extendableRequest2.context = (InnertubeContext$InnerTubeContext) requestDataContext3.build();
                extendableRequest2.sequence |= 1;
                return extendableBuilder2;
            case 16:
                GeneratedMessageLite.Builder secondBitBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder secondBitContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(secondBitBuilder);
                SecondBitRequest secondBitRequest = (SecondBitRequest) BuilderAccess.instance(secondBitBuilder);
                InnertubeContext$InnerTubeContext builtInstance =
                        (InnertubeContext$InnerTubeContext) secondBitContextBuilder.build();
                SecondBitRequest defaultInstance =
                        SecondBitRequest.DEFAULT_INSTANCE;
                // Unlike most builder cases, the built context is null-checked with getClass()
                // before assignment, so a null from build() throws before context or bitField0
                // change.
                builtInstance.getClass();
                secondBitRequest.context = builtInstance;
                // The value-2 bit is ORed into bitField0, so a field holding 1 becomes 3.
                secondBitRequest.bitField0 |= 2;
                return secondBitBuilder;
            case 17:
                GeneratedMessageLite.Builder contextRequestBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder dataResponse = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(contextRequestBuilder);
                ContextRequest contextRequest = (ContextRequest) BuilderAccess.instance(contextRequestBuilder);
                contextRequest.context = (InnertubeContext$InnerTubeContext) dataResponse.build();
                // Same pattern as case 0, applied to ContextRequest; the low bit goes into field
                // b.
                contextRequest.b |= 1;
                return contextRequestBuilder;
            case 18:
                GeneratedMessageLite.Builder flagSetBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder flagSetContextBuilder = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(flagSetBuilder);
                FlagSetRequest flagSetRequest = (FlagSetRequest) BuilderAccess.instance(flagSetBuilder);
                flagSetRequest.context = (InnertubeContext$InnerTubeContext) flagSetContextBuilder.build();
                flagSetRequest.flags |= 1;
                return flagSetBuilder;
            case 19:
                GeneratedMessageLite.Builder bitsBuilder = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder overtakeInteractionContext5 = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(bitsBuilder);
                BitsRequest bitsRequest = (BitsRequest) BuilderAccess.instance(bitsBuilder);
                bitsRequest.context = (InnertubeContext$InnerTubeContext) overtakeInteractionContext5.build();
                // The low bit of bits is set with OR, so the call can be repeated without changing
                // the value again.
                bitsRequest.bits |= 1;
                return bitsBuilder;
            default:
                // Any caseId outside 0 to 19 lands here. It edits a VersionedRequest with the same
                // getClass() null check as case 16 and sets the low bit of version.
                GeneratedMessageLite.Builder builder5 = (GeneratedMessageLite.Builder) original;
                GeneratedMessageLite.Builder requestDataContext4 = (GeneratedMessageLite.Builder) update;
                BuilderAccess.copyOnWrite(builder5);
                VersionedRequest versionedRequest =
                        (VersionedRequest) BuilderAccess.instance(builder5);
                InnertubeContext$InnerTubeContext builtRequestContext =
                        (InnertubeContext$InnerTubeContext) requestDataContext4.build();
                VersionedRequest defaultVersionedRequest =
                        VersionedRequest.DEFAULT_INSTANCE;
                builtRequestContext.getClass();
                versionedRequest.innerTubeContext = builtRequestContext;
                versionedRequest.version |= 1;
                return builder5;
        }
    }
}
