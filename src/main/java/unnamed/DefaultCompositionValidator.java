/*
 * Checks a composition by applying a fixed sequence of mutations to an EditSessionRepository and
 * requiring each to report success. validate runs, in order: voiceover inserts and voiceover
 * settings, text-to-speech inserts and settings, an optional time-remap mutation, visual-remix
 * inserts, and a volume override whose second argument comes from an experiment flag. Every step
 * runs regardless of earlier failures. The results are combined only at the end.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import com.google.protobuf.Internal.ProtobufList;

public final class DefaultCompositionValidator implements CompositionValidator {
    private final ExperimentFlags2 experimentConfig;

    public DefaultCompositionValidator(ExperimentFlags2 configuration) {
        configuration.getClass();
        this.experimentConfig = configuration;
    }

    /**
     * Returns the manager's result for applying the mutation, not whether matching events exist.
     * An event is kept when SpanUtils.concatReversed for its sourceId yields the requested
     * VolumeType. Each kept event becomes an InsertSegmentMutation inside one CompositeMutation.
     * With no match an empty CompositeMutation is still applied.
     */
    private static boolean hasSegmentsOfType(EditSessionRepository manager, Composition composition, VolumeType volumeType) {
        Iterable scheduleList = composition.scheduleEvents;
        scheduleList.getClass();
        ArrayList<ScheduleEvent> list = new ArrayList<>();
        for (Object item : scheduleList) {
            ScheduleEvent event = (ScheduleEvent) item;
            if (SpanUtils.concatReversed(composition, event.sourceId) == volumeType) {
                list.add(event);
            }
        }

        // For a Collection, collectionSizeOrDefault returns its size, so this only presizes the
        // mutation list.
        ArrayList mutations = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (ScheduleEvent item : list) {
            mutations.add(new InsertSegmentMutation(item));
        }
        return manager.applyMutation(new CompositeMutation(mutations));
    }

    @Override
    public final boolean validate(EditSessionRepository manager, Composition composition) {
        int voiceoverOk = 0;
        // These getClass calls are null checks that throw before any mutation is applied.
        manager.getClass();
        composition.getClass();

        if (hasSegmentsOfType(manager, composition, VolumeType.VOLUME_TYPE_VOICEOVER)) {
            ProtobufList extensionList = composition.extensions;
            extensionList.getClass();
            GeneratedMessageLite.GeneratedExtension extensionInfo = TimestampRecordList.sSettingsExtension;
            extensionInfo.getClass();
            TimestampRecordList voiceoverSettings = (TimestampRecordList) SpanUtils.unpackExtension(extensionList, extensionInfo);
            // voiceoverOk stays 0 when the insert step returns false. In that case the settings
            // mutation is skipped and the whole validation fails.
            voiceoverOk = manager.applyMutation(new VoiceoverVolumeSource(voiceoverSettings)) ? 1 : 0;
        }

        int ttsOk = 0;
        if (hasSegmentsOfType(manager, composition, VolumeType.VOLUME_TYPE_TEXT_TO_SPEECH)) {
            ProtobufList extensionList = composition.extensions;
            extensionList.getClass();
            GeneratedMessageLite.GeneratedExtension extensionInfo = TimedEventList.ttsSettingsExtension;
            extensionInfo.getClass();
            TimedEventList ttsSettings = (TimedEventList) SpanUtils.unpackExtension(extensionList, extensionInfo);
            ttsOk = manager.applyMutation(new TextToSpeechVolumeSource(ttsSettings)) ? 1 : 0;
        }

        ScheduleEvent scheduleEvent = SpanUtils.findTimeRemap(composition);
        boolean hasTimeRemap;
        if (scheduleEvent != null) {
            ItemFilterFactory filterFactory = new ItemFilterFactory(scheduleEvent, 0);
            hasTimeRemap = manager.applyMutationFactory(filterFactory);
        } else {
            // With no time-remap event there is nothing to apply, which counts as success.
            hasTimeRemap = true;
        }

        boolean hasVisualRemix = hasSegmentsOfType(manager, composition, VolumeType.VOLUME_TYPE_VISUAL_REMIX);

        ProtobufList mutableSpanList = composition.volumeEntries;
        mutableSpanList.getClass();
        // The flag lookup's result, which defaults to false, is negated before it is passed to
        // VolumeOverride.
        boolean fallbackOk = !this.experimentConfig.primaryFlags.getFlagValue(449, 45812734L, false);
        boolean volumeOk = manager.applyMutation(new VolumeOverride(mutableSpanList,  fallbackOk));

        // Example: all inserts and settings succeed, there is no remap event, and the visual-remix
        // and volume steps succeed, giving true. If the voiceover insert returns false,
        // voiceoverOk is 0 and the result is false whatever the rest returned.
        return voiceoverOk != 0 && ttsOk != 0 && hasTimeRemap && hasVisualRemix && volumeOk;
    }
}
