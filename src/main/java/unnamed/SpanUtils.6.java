package unnamed;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.research.xeno.effect.Effect;

import java.time.Duration;
import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpanUtils {

    /**
     * An empty part returns the other unchanged, so the separator is only used when both parts are
     * non-empty.
     */
    public static final String joinPath(String prefix, String name) {
        if (prefix.length() == 0) {
            return name;
        }
        if (name.length() == 0) {
            return prefix;
        }
        // 47 is '/'
        return SharedHelpers.concatWithSeparator(name, (byte) 47, prefix);
    }

    /**
     * Flattens a group into out, keyed by joined path. Entries come first, then subgroups (their
     * name extends the prefix), then lists (same prefix). Map.put keeps the last value for a
     * duplicate key, so later parts of this order overwrite earlier ones.
     */
    public static final void collectEntries(EntryGroup group, String prefix, boolean qualifyWildcards, Map out) {
        for (GroupEntry entry : (Iterable<GroupEntry>) group.entries) {
            entry.getClass();
            // Entries with neither a scalar nor a composite value are skipped.
            Object value = scalarValueOf(entry);
            if (value == null) {
                value = compositeValueOf(entry);
                if (value == null) {
                    continue;
                }
            }
            // Only non-empty names are wrapped as wildcards, and only scalar values; composite
            // values are stored unwrapped.
            boolean isWildcard = qualifyWildcards && entry.wildcard && entry.name.length() > 0;
            String name = entry.name;
            name.getClass();
            String qualified = joinPath(prefix, name);
            Object stored = (isWildcard && value instanceof ScalarValue) ? new WildcardValue((ScalarValue) value) : value;
            out.put(qualified, stored);
        }
        for (EntryGroup legacy : (Iterable<EntryGroup>) group.subgroups) {
            legacy.getClass();
            String string = legacy.name;
            string.getClass();
            collectEntries(legacy, joinPath(prefix, string), qualifyWildcards, out);
        }
        for (EntryList wrapper : (Iterable<EntryList>) group.lists) {
            wrapper.getClass();
            collectListEntries(wrapper, prefix, qualifyWildcards, out);
        }
    }

    public static FontLoader createFontLoader(Context context) {
        return new ContextFontLoader(context, new FontLoaderConfig(0));
    }

    /**
     * Switches on the enum's ordinal, so adding or reordering FontFamily2 constants shifts these
     * names. Ordinals outside 20 to 70 give null.
     */
    public static final String fontFamilyName(FontFamily2 family) {
        switch (family.ordinal()) {
            case 20: return "Aboreto";
            case 21: return "Akaya Telivigala";
            case 22: return "Alegreya";
            case 23: return "Alex Brush";
            case 24: return "Alfa Slab One";
            case 25: return "Alkalami";
            case 26: return "Alkatra";
            case 27: return "Amatic SC";
            case 28: return "Anek Bangla";
            case 29: return "Anek Latin";
            case 30: return "Aoboshi One";
            case 31: return "Bagel Fat One";
            case 32: return "Barlow";
            case 33: return "BioRhyme";
            case 34: return "Braah One";
            case 35: return "Bungee";
            case 36: return "Bungee Shade";
            case 37: return "Cardo";
            case 38: return "Caveat Brush";
            case 39: return "Cherry Bomb One";
            case 40: return "Coiny";
            case 41: return "Comforter";
            case 42: return "Delicious Handdrawn";
            case 43: return "East Sea Dokdo";
            case 44: return "Fasthand";
            case 45: return "Fira Mono";
            case 46: return "Freehand";
            case 47: return "Gaegu";
            case 48: return "Gasoek One";
            case 49: return "Gayathri";
            case 50: return "IBM Plex Mono";
            case 51: return "Inknut Antiqua";
            case 52: return "Kalam";
            case 53: return "Kumar One";
            case 54: return "Licorice";
            case 55: return "Mochiy Pop One";
            case 56: return "Monoton";
            case 57: return "Montecarlo";
            case 58: return "New Rocker";
            case 59: return "Noto Serif Japanese";
            case 60: return "Orbit";
            case 61: return "Oswald";
            case 62: return "Pacifico";
            case 63: return "Permanent Marker";
            case 64: return "Playfair Display";
            case 65: return "Poppins";
            case 66: return "Rubik Distressed";
            case 67: return "Silkscreen";
            case 68: return "Single Day";
            case 69: return "Source Sans 3";
            case 70: return "Zen Old Mincho";
            default: return null;
        }
    }

    /**
     * The rect is in global (root view) coordinates.
     */
    public static Rect getVisibleRect(View view) {
        Rect visibleRect = new Rect();
        view.getGlobalVisibleRect(visibleRect);
        return visibleRect;
    }

    /**
     * Content other than case 107 or kind other than case 2 reads default instances, so those
     * entries return false. Only style type 9 returns true.
     */
    public static boolean isTypeNine(InsetsAnimationState entry) {
        AssetPayload asset = entry.contentCase == 107 ? (AssetPayload) entry.content : AssetPayload.DEFAULT_INSTANCE;
        AssetStyle inner = asset.kindCase == 2 ? (AssetStyle) asset.kind : AssetStyle.DEFAULT_INSTANCE;
        int styleType = SharedHelpers.toEnumValue(inner.styleType);
        if (styleType != 0 && styleType == 9) {
            return true;
        }
        return false;
    }

    /**
     * True for content case 102, or for case 107 whose kind is case 2.
     */
    public static boolean isSpecialKind(InsetsAnimationState entry) {
        if (entry.contentCase != 102) {
            return (entry.contentCase == 107 ? (AssetPayload) entry.content : AssetPayload.DEFAULT_INSTANCE).kindCase == 2;
        }
        return true;
    }

    /**
     * Missing extras or keys give empty strings, and -666 marks a missing notification id.
     */
    public static NotificationInfo notificationInfoFrom(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            return new NotificationInfo(StringUtil.nullToEmpty(bundle.getString("notification_tag")), bundle.getInt("notification_id", -666), StringUtil.nullToEmpty(bundle.getString("client_id")));
        }
        return new NotificationInfo("", -666, "");
    }

    /**
     * Uri.EMPTY and URIs whose string form is blank both count as blank.
     */
    public static final boolean isBlankUri(Uri uri) {
        if (!ObjectUtils.areEqual(uri, Uri.EMPTY) && !Optional2.isBlank(uri.toString())) {
            return false;
        }
        return true;
    }

    /**
     * True only when the segment info extension is present, its presence bit 0x10 is set and it is
     * enabled.
     */
    public static final boolean isFlagged(InsetsAnimationState entry) {
        entry.getClass();
        ProtoList listFieldSchema = entry.extensions;
        listFieldSchema.getClass();
        ExtensionInfo extension = SegmentInfo.extension;
        extension.getClass();
        SegmentInfo info = (SegmentInfo) findExtensionValue(listFieldSchema, extension);
        return info != null && (info.presenceBits & 0x10) != 0 && info.enabled;
    }

    /**
     * Returns the index of the first holder carrying the extension, or -1; upsertExtension relies
     * on that sentinel.
     */
    public static final int indexOfExtension(List messages, ExtensionKey extension) {
        messages.getClass();
        extension.getClass();
        Iterator it = messages.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            ExtendableProto message = (ExtensionHolder) it.next();
            ExtensionInfo gi = LiteMessage.checkIsLite(extension);
            message.verifyExtension(gi);
            if (message.extensionFields.hasField(gi.descriptor)) {
                break;
            }
            index++;
        }
        return index;
    }

    public static final InsetsAnimationState replaceInMessage(InsetsAnimationState src, ExtensionKey extension, Function1 upsertAnimationState) {
        InsetsAnimationStateBuilder message = (InsetsAnimationStateBuilder) src.toBuilder();
        // The extensions list is cleared before the upserted list is added back; without this
        // every holder would appear twice.
        message.copyOnWrite();
        ((InsetsAnimationState) message.instance).extensions = InsetsAnimationState.emptyProtobufList();
        ProtoList listFieldSchema = src.extensions;
        listFieldSchema.getClass();
        message.addAllExtensions(upsertExtension(listFieldSchema, extension, upsertAnimationState));
        LiteMessage generatedMessage = message.build();
        generatedMessage.getClass();
        return (InsetsAnimationState) generatedMessage;
    }

    public static final EditTimeline replaceInSegments(EditTimeline src, ExtensionKey extension, Function1 upsertAnimationState) {
        src.getClass();
        extension.getClass();
        EditTimelineBuilder message = (EditTimelineBuilder) src.toBuilder();
        message.copyOnWrite();
        ((EditTimeline) message.instance).extensions = EditTimeline.emptyProtobufList();
        message.addAllExtensions(upsertExtension(src.extensions, extension, upsertAnimationState));
        LiteMessage generatedMessage = message.build();
        generatedMessage.getClass();
        return (EditTimeline) generatedMessage;
    }

    /**
     * Returns null only when no holder carries the extension. A holder whose field value is null
     * yields the extension's default instead, so null and the default mean different things to
     * callers.
     */
    public static final Object findExtensionValue(List messages, ExtensionKey extension) {
        messages.getClass();
        extension.getClass();
        Iterator it = messages.iterator();
        Object result = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object message = (ExtensionHolder) it.next();
            ExtensionInfo gi = LiteMessage.checkIsLite(extension);
            ((ExtendableProto) message).verifyExtension(gi);
            if (((ExtendableProto) message).extensionFields.hasField(gi.descriptor)) {
                result = message;
                break;
            }
        }
        ExtendableProto entry = (ExtensionHolder) result;
        if (entry != null) {
            ExtensionInfo wrappedValue = LiteMessage.checkIsLite(extension);
            entry.verifyExtension(wrappedValue);
            Object field = entry.extensionFields.getField(wrappedValue.descriptor);
            result = (field != null) ? wrappedValue.fromFieldSetValue(field) : wrappedValue.defaultValue;
        }
        return result;
    }

    /**
     * Falls back to the extension's default; that default must not be null, or getClass throws.
     */
    public static final Object findExtensionValueOrDefault(List messages, ExtensionKey extension) {
        messages.getClass();
        extension.getClass();
        Object result = findExtensionValue(messages, extension);
        if (result == null) {
            Object defaultValue = ((ExtensionInfo) extension).defaultValue;
            result = defaultValue;
            defaultValue.getClass();
        }
        return result;
    }

    /**
     * Returns a new list of holders without the extension, in original order; the input is not
     * modified.
     */
    public static final List filterOutExtension(List messages, ExtensionKey extension) {
        List result = new ArrayList();
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            Object message = it.next();
            ExtendableProto entry = (ExtensionHolder) message;
            ExtensionInfo pair2 = LiteMessage.checkIsLite(extension);
            entry.verifyExtension(pair2);
            if (!entry.extensionFields.hasField(pair2.descriptor)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * Replaces the first holder that carries the extension with a new holder built from the
     * updated value, or appends one when none does. Example: extension in B of [A, B, C] gives [A,
     * new, C]; absent it gives [A, B, C, new]. When absent, the update function receives the
     * extension's default value. Later holders with the same extension are left in place.
     */
    public static final List upsertExtension(List messages, ExtensionKey extension, Function1 updateFunction) {
        ExtendableBuilder updater = (ExtendableBuilder) ExtensionHolder.DEFAULT_INSTANCE.createBuilder();
        Object newValue = findExtensionValueOrDefault(messages, extension);
        updater.setExtension(extension, updateFunction.invoke(newValue));
        LiteMessage result = updater.build();
        result.getClass();
        ExtensionHolder newMessage = (ExtensionHolder) result;
        int index = indexOfExtension(messages, extension);
        List finalList;
        if (index == -1) {
            List extensionWrapper = CollectionUtils.listOf(newMessage);
            finalList = CollectionUtils.plus(messages, extensionWrapper);
        } else {
            List extensionWrapper = CollectionUtils.listOf(newMessage);
            List updatedHead = CollectionUtils.plus(messages.subList(0, index), extensionWrapper);
            finalList = CollectionUtils.plus(updatedHead, messages.subList(index + 1, messages.size()));
        }
        return finalList;
    }

    /**
     * Returns null when no schedule event has this id.
     */
    public static final ScheduleEvent findVolumeById(EditTimeline segments, long id) {
        java.util.Optional extracted = TimelineUtils.findScheduleEvent(segments, id);
        extracted.getClass();
        return (ScheduleEvent) Optional2.orNull(extracted);
    }

    /**
     * Returns null when the timeline has no added music info.
     */
    public static final ScheduleEvent findAddedMusicVolume(EditTimeline segments) {
        ProtoList globalMetadata = segments.extensions;
        globalMetadata.getClass();
        ExtensionInfo extensionKey = AddedMusicInfo.extension;
        extensionKey.getClass();
        AddedMusicInfo addedMusic = (AddedMusicInfo) findExtensionValue(globalMetadata, extensionKey);
        if (addedMusic == null) {
            return null;
        }
        return findVolumeById(segments, addedMusic.volumeId);
    }

    /**
     * First keeps segments whose id is the segmentId of some original audio track, then returns
     * the first of those whose time range contains the offset. Returns null when none qualifies,
     * including when there are no tracks.
     */
    public static final InsetsAnimationState findCoveringSegment(EditTimeline segments, Duration playbackTimeOffset) {
        playbackTimeOffset.getClass();
        Iterable inlined = segments.segments;
        inlined.getClass();
        Iterable matchingSegments = new ArrayList();
        Iterator it = inlined.iterator();
        while (it.hasNext()) {
            Object matchingElement = it.next();
            long matchingTime = ((InsetsAnimationState) matchingElement).id;
            OriginalAudioInfo candidateMetadata = (OriginalAudioInfo) ProtoExtensions.getExtension(segments, OriginalAudioInfo.extension);
            ProtoList playbackCosts = candidateMetadata.tracks;
            playbackCosts.getClass();
            if (!playbackCosts.isEmpty()) {
                Iterator iterator = playbackCosts.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    OriginalAudioTrack playbackCost = (OriginalAudioTrack) next;
                    if (playbackCost.segmentId == matchingTime) {
                        ((ArrayList) matchingSegments).add(matchingElement);
                        break;
                    }
                }
            }
        }
        Iterator inlined2 = matchingSegments.iterator();
        InsetsAnimationState foundSegment = null;
        while (inlined2.hasNext()) {
            Object next2 = inlined2.next();
            InsetsAnimationState candidate = (InsetsAnimationState) next2;
            if (isWithinRange(candidate, playbackTimeOffset)) {
                foundSegment = (InsetsAnimationState) next2;
                break;
            }
        }
        return foundSegment;
    }

    /**
     * Returns an empty map when the segment has no label entry. A found map is returned as an
     * unmodifiable view.
     */
    public static final Map getLabelMap(EditTimeline segments, long segmentId) {
        segments.getClass();
        LabelIndex map = (LabelIndex) ProtoExtensions.getExtension(segments, LabelIndex.extension);
        Map labelsBySegment = map.labelsBySegment;
        labelsBySegment.getClass();
        Map byId = java.util.Collections.unmodifiableMap(labelsBySegment);
        LabelEntry labelsMap = (LabelEntry) byId.get(segmentId);
        if (labelsMap == null) {
            return EmptyMapHolder.INSTANCE;
        }
        Map labels = labelsMap.labels;
        byId = java.util.Collections.unmodifiableMap(labels);
        if (byId != null) {
            return byId;
        }
        return EmptyMapHolder.INSTANCE;
    }


    /**
     * The range is half-open: the start is inclusive and start plus duration is exclusive. With
     * start 2 s and duration 3 s, 2 s is inside and 5 s is not. A missing start or duration is
     * read as the default DurationProto.
     */
    public static final boolean isWithinRange(InsetsAnimationState entry, Duration time) {
        entry.getClass();
        time.getClass();
        DurationProto start = entry.startTime;
        if (start == null) {
            start = DurationProto.DEFAULT_INSTANCE;
        }
        start.getClass();
        Duration normalized = AssetDetailTypes.toDuration(start);
        if (time.compareTo(normalized) >= 0) {
            DurationProto end = entry.duration;
            if (end == null) {
                end = DurationProto.DEFAULT_INSTANCE;
            }
            end.getClass();
            if (time.compareTo(normalized.plus(AssetDetailTypes.toDuration(end))) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true on the first effect outside its timing bounds; no effects means false.
     */
    public static final boolean hasFailingEntry(EditTimeline segments) {
        Object item;
        boolean hasFailure = false;
        ProtoList entries = segments.effects;
        entries.getClass();
        if (entries.isEmpty()) {
            return hasFailure;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            item = it.next();
            TimelineEffect entry = (TimelineEffect) item;
            entry.getClass();
            if (!isWithinTiming(entry, segments)) {
                hasFailure = true;
                return hasFailure;
            }
        }
        return hasFailure;
    }

    /**
     * Effects without timing (bit 2) always pass. Otherwise the effect must cover the whole
     * timeline within a tolerance of durationOf(1) at each end: a missing start counts as zero and
     * a missing end as the total duration. With total T, the start must be at most the tolerance
     * and the end at least T minus it.
     */
    public static final boolean isWithinTiming(TimelineEffect entry, EditTimeline segments) {
        boolean isInBounds = true;
        if ((entry.presenceBits & 2) != 0) {
            EffectTiming hint2 = entry.timing;
            if (hint2 == null) {
                hint2 = EffectTiming.DEFAULT_INSTANCE;
            }
            hint2.getClass();
            Duration lowerBound = Duration.ZERO;
            if ((hint2.presenceBits & 2) != 0) {
                DurationProto hint = hint2.startOffset;
                if (hint == null) {
                    hint = DurationProto.DEFAULT_INSTANCE;
                }
                hint.getClass();
                lowerBound = AssetDetailTypes.toDuration(hint);
                lowerBound.getClass();
            }
            Duration midpoint = TimelineUtils.totalDuration(segments);
            midpoint.getClass();
            Duration realTime = midpoint;
            if ((hint2.presenceBits & 4) != 0) {
                DurationProto assetDetails = hint2.endOffset;
                if (assetDetails == null) {
                    assetDetails = DurationProto.DEFAULT_INSTANCE;
                }
                assetDetails.getClass();
                realTime = AssetDetailTypes.toDuration(assetDetails);
                realTime.getClass();
            }
            Duration threshold = DurationUtils.durationOf(1);
            isInBounds = (lowerBound.compareTo(threshold) <= 0 && realTime.compareTo(midpoint.minus(threshold)) >= 0);
        }
        return isInBounds;
    }

    /**
     * Checks run in a fixed order: original audio, added music, voiceover, text to speech, then
     * visual remix. The first match wins, so an id present in several sources gets the earliest
     * type. UNKNOWN is returned when nothing matches.
     */
    public static final VolumeType getVolumeType(EditTimeline segments, long volumeId) {
        ProtoList globalMetadata = segments.extensions;
        globalMetadata.getClass();
        ExtensionInfo extensionKey = OriginalAudioInfo.extension;
        extensionKey.getClass();
        Object resultOrDefault = findExtensionValue(globalMetadata, extensionKey);
        OriginalAudioInfo entry = (OriginalAudioInfo) resultOrDefault;
        if (entry != null) {
            ProtoList playbackCosts = entry.tracks;
            if (playbackCosts != null) {
                if (!playbackCosts.isEmpty()) {
                    Iterator it = playbackCosts.iterator();
                    while (it.hasNext()) {
                        OriginalAudioTrack playbackCost = (OriginalAudioTrack) it.next();
                        // Only original tracks with presence bit 2 set are compared, so an unset
                        // volumeId never matches.
                        if ((2 & playbackCost.presenceBits) != 0) {
                            if (playbackCost.volumeId == volumeId) {
                                return VolumeType.VOLUME_TYPE_ORIGINAL;
                            }
                        }
                    }
                }
            }
        }

        ProtoList inlined = segments.extensions;
        inlined.getClass();
        ExtensionInfo inlined5 = AddedMusicInfo.extension;
        inlined5.getClass();
        AddedMusicInfo addedMusic = (AddedMusicInfo) findExtensionValue(inlined, inlined5);
        if (addedMusic != null) {
            if (addedMusic.volumeId == volumeId) {
                return VolumeType.VOLUME_TYPE_ADDED_MUSIC;
            }
        }
        ProtoList globalMetadata2 = segments.extensions;
        globalMetadata2.getClass();
        ExtensionInfo extensionKey2 = VoiceoverInfo.extension;
        extensionKey2.getClass();
        Object resultOrDefault2 = findExtensionValue(globalMetadata2, extensionKey2);
        if (resultOrDefault2 != null) {
            VoiceoverInfo ext = (VoiceoverInfo) resultOrDefault2;
            if (ext != null) {
                ProtoList playbackCosts2 = ext.tracks;
                if (playbackCosts2 != null) {
                    if (!playbackCosts2.isEmpty()) {
                        Iterator it2 = playbackCosts2.iterator();
                        while (it2.hasNext()) {
                            VoiceoverTrack playbackCost2 = (VoiceoverTrack) it2.next();
                            if (playbackCost2.volumeId == volumeId) {
                                return VolumeType.VOLUME_TYPE_VOICEOVER;
                            }
                        }
                    }
                }
            }
        }
        ProtoList globalMetadata3 = segments.extensions;
        globalMetadata3.getClass();
        ExtensionInfo extensionKey3 = TimedEventList.extension;
        extensionKey3.getClass();
        Object resultOrDefault3 = findExtensionValue(globalMetadata3, extensionKey3);
        if (resultOrDefault3 != null) {
            TimedEventList events = (TimedEventList) resultOrDefault3;
            if (events != null) {
                ProtoList inlined2 = events.events;
                if (inlined2 != null) {
                    if (!inlined2.isEmpty()) {
                        Iterator it3 = inlined2.iterator();
                        while (it3.hasNext()) {
                            TimedEvent2 playbackCost3 = (TimedEvent2) it3.next();
                            if (playbackCost3.volumeId == volumeId) {
                                return VolumeType.VOLUME_TYPE_TEXT_TO_SPEECH;
                            }
                        }
                    }
                }
            }
        }
        Iterable scheduleEvents = segments.scheduleEvents;
        scheduleEvents.getClass();
        Iterator it4 = scheduleEvents.iterator();
        ScheduleEvent event = null;
        while (it4.hasNext()) {
            Object item = it4.next();
            ScheduleEvent entry4 = (ScheduleEvent) item;
            if (entry4.id == volumeId) {
                event = (ScheduleEvent) item;
                break;
            }
        }
        if (event != null) {
            ProtoList entryKey2 = event.extensions;
            entryKey2.getClass();
            ExtensionInfo entryType2 = SegmentMetadata.extension;
            entryType2.getClass();
            Object entryValue2 = findExtensionValue(entryKey2, entryType2);
            if (entryValue2 != null) {
                return VolumeType.VOLUME_TYPE_VISUAL_REMIX;
            }
        }
        return VolumeType.VOLUME_TYPE_UNKNOWN;
    }

    /**
     * Anonymous classes have an empty simple name.
     */
    public static String getSimpleClassName(Mutation mutation) {
        Class mc2 = mutation.getClass();
        String simplaceClassName = mc2.getSimpleName();
        return simplaceClassName;
    }

    public static File getPrivateFile(Context context) {
        return new File(context.getFilesDir(), Constants3.FILE_NAME);
    }

    /**
     * Payloads other than case 1001 read the default payload. An empty sourceId counts as absent.
     * With a source the result is a SavedXenoEffect, otherwise a plain XenoEffect; both get a
     * service holder wrapping effectScope.
     */
    public static XenoEffect createEffectWithSource(Effect effect, TimelineEffect effectProto, EffectHandler effectScope, EffectListener channel) {
        Optional effectInfoProto = Optional.of(effectProto.payloadCase == 1001 ? (EffectPayloadInfo) effectProto.payload : EffectPayloadInfo.DEFAULT_INSTANCE);
        effectInfoProto.isPresent();
        Optional desc = Optional.ofNullable((Object) ((EffectPayloadInfo) effectInfoProto.get()).sourceId);
        if (true == desc.isPresent()) {
            if (((String) desc.get()).isEmpty()) {
                desc = Optional.empty();
            }
        }
        EffectParams effectStatus = new EffectParams(effect, channel, 0);
        if (true == desc.isPresent()) {
            Object inlined = desc.get();
            desc = Optional.ofNullable((Object) new SavedXenoEffect((Effect) effectStatus.effect, (String) inlined, (EffectListener) effectStatus.listener));
        }
        LazySupplier effectInfo = new LazySupplier(effect, 11);
        Object effectData;
        if (true != desc.isPresent()) {
            effectData = new XenoEffect((Effect) effectInfo.value);
        } else {
            effectData = desc.get();
        }
        XenoEffect xenoEffect = (XenoEffect) effectData;
        xenoEffect.serviceHolder = new ServiceHolder3(effectScope);
        return xenoEffect;
    }

    /**
     * An effect with no requests matches vacuously. Otherwise it is true only when some text
     * request (payload case 4) equals matchKey exactly, case-sensitively.
     */
    public static boolean hasMatchingEntry(AppliedEffectInfo effectStyle, String matchKey) {
        boolean isValid = true;
        List entries = effectStyle.effectInfo.requests;
        if (!entries.isEmpty()) {
            Iterator it = entries.iterator();
            Object inlined = null;
            while (it.hasNext()) {
                Object item = it.next();
                RequestWrapper entry = (RequestWrapper) item;
                int kind = entry.payloadCase;
                if (kind == 4) {
                    Object ex;
                    if (kind == 4) {
                        ex = (EffectTextPayload) entry.payload;
                    } else {
                        ex = EffectTextPayload.DEFAULT_INSTANCE;
                    }
                    isValid = ((EffectTextPayload) ex).text.equals(matchKey);
                    if (isValid) {
                        inlined = item;
                        break;
                    }
                }

            }
            isValid = (inlined != null);
        }
        return isValid;
    }

    /**
     * SavedXenoEffect is tested before XenoEffect because it is assignable to XenoEffect
     * (createEffectWithSource casts it so); swapping the branches would copy a saved effect as a
     * plain XenoEffect. The configs, metadata and service holder below are copied as references,
     * so the copy shares them with the source.
     */
    public static final BaseEffect copyEffect(BaseEffect source) {
        BaseEffect copy;
        if (source instanceof SavedXenoEffect) {
            SavedXenoEffect saved = (SavedXenoEffect) source;
            copy = new SavedXenoEffect(saved);
        } else if (source instanceof XenoEffect) {
            Effect effect = ((XenoEffect) source).effect;
            copy = new XenoEffect(effect, (byte[]) null);
        } else if (source instanceof ProgramEffect) {
            EffectProgram program = ((ProgramEffect) source).program;
            copy = new ProgramEffect(program);
        } else {
            copy = source.copy();
        }
        copy.setPrimaryConfig(source.primaryConfig);
        copy.setSecondaryConfig(source.secondaryConfig);
        copy.metadata = source.metadata;
        copy.serviceHolder = source.serviceHolder;
        return copy;
    }

    public static void dispatchBind(ViewBinder binder, BindingContext bindingContext, View view, ElementModel model, BindOptions options) {
        binder.bind(bindingContext, view, model, options);
    }

    /**
     * Stretch scales each axis separately. Bounds 200x100 and target 400x300 give (2.0, 3.0).
     * Empty bounds give (1, 1) unless allowEmptyBounds is set, in which case float division by
     * zero yields an infinite or NaN factor.
     */
    public static PointF computeScale(Rect bounds, Rect target, ScaleConfig config) {
        PointF scale;
        if (config.stretchToFit()) {
            scale = !config.allowEmptyBounds() && (bounds.width() <= 0 || bounds.height() <= 0) ? new PointF(1.0F, 1.0F)
                    : new PointF((float) target.width() / bounds.width(), (float) target.height() / bounds.height());
        } else {
            // Uniform scale from the target height over the shorter side of the bounds.
            float uniform = (float) target.height() / (float) Math.min(bounds.width(), bounds.height());
            scale = new PointF(uniform, uniform);
        }
        return scale;
    }

    /**
     * Null or empty input gives null without parsing. The generated registry is passed so
     * extensions inside the config are parsed.
     */
    private static EffectConfig parseFromBytes(byte[] bytes) {
        EffectConfig result = null;
        if (bytes != null && bytes.length != 0) {
            try {
                ExtensionRegistryLite extReg = ExtensionRegistryLite.getGeneratedRegistry();
                result = (EffectConfig) LiteMessage.parseFrom(EffectConfig.DEFAULT_INSTANCE, bytes, extReg);
            } catch (ProtoParseException e) {
                // Malformed bytes yield null.
                result = null;
            }
        }
        return result;
    }

    /**
     * The regex must have a capturing group 1 of digits, read in the given unit. toSeconds
     * truncates, so 1500 ms gives 1. No current item, no URI or no match gives 0. Non-numeric
     * group text makes parseLong throw NumberFormatException.
     */
    private static long extractDurationSeconds(MediaSource source, String regex, TimeUnit unit) {
        MediaItem item = source.getCurrentItem();
        Uri uri;
        if (item != null) {
            uri = item.getUri();
        } else {
            uri = null;
        }
        if (uri != null) {
            String text = uri.toString();
            Matcher matcher = Pattern.compile(regex).matcher(text);
            if (matcher.find()) {
                return unit.toSeconds(Long.parseLong(matcher.group(1)));
            }
        }
        return 0L;
    }

    /**
     * A null info gives null.
     */
    public static EffectDescriptor resolveNullableArur(XenoEffectInfo info) {
        if (info == null) {
            return null;
        }
        return unwrapDescriptor(info.descriptor);
    }

    public static EffectDescriptor resolveFromMessage(AppliedEffectInfo info) {
        return unwrapDescriptor(info.descriptor);
    }
}
