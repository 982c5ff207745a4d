/*
 * Builds optional RecordProto summaries for audio segments and computes differences between
 * protobuf Durations. buildAudioInfo returns a record only for segments whose mode is 3. It takes
 * the dataset name from the source, the length from the target time range, and the two optional
 * Long arguments as strings. durationBetween converts both durations to java.time, subtracts them
 * and converts back.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ProjectAudioUtil {
    public static final TimelineMapper timelineMapper = new TimelineMapper();

    /**
     * Returns end minus start. For example, start 2 s and end 5.5 s give 3.5 s. The java.time
     * result is negative when start is after end.
     */
    public static com.google.protobuf.Duration durationBetween(com.google.protobuf.Duration start, com.google.protobuf.Duration end) {
        Duration startDuration = DurationConversions.toJavaDuration(start);
        Duration endDuration = DurationConversions.toJavaDuration(end);
        Duration diff = endDuration.minus(startDuration);
        return DurationConversions.toProtoDuration(diff);
    }

    /**
     * Any mode other than 3 gives Optional.empty(). The audio argument must not be null.
     */
    public static Optional buildAudioInfo(Long startMs, Long endMs, AudioSegment audio) {
        Optional result;
        if (audio.mode == 3) {
            GeneratedMessageLite.Builder builder = RecordProto.defaultInstance.newBuilderForType();

            SourceDescriptor source = audio.source;
            if (source == null) {
                source = SourceDescriptor.DEFAULT_INSTANCE;
            }
            // The dataset name comes from the source's value only when valueCase is 4. Otherwise
            // the default DatasetReference's name is used, so bit 4 is always set.
            DatasetReference func = source.valueCase == 4 ? (DatasetReference) source.value : DatasetReference.DEFAULT_INSTANCE;
            String datasetName = func.name;

            BuilderAccess.copyOnWrite(builder);
            RecordProto builderRecord = (RecordProto) BuilderAccess.instance(builder);

            datasetName.getClass();
            builderRecord.b |= 4;
            builderRecord.dataset = datasetName;

            TimeRange target = audio.target;
            // A missing target or bound falls back to a default instance of zero, so a segment
            // without a target range records a zero duration.
            com.google.protobuf.Duration lowerBound = (target == null ? TimeRange.DEFAULT_INSTANCE : target).lower;
            if (lowerBound == null) {
                lowerBound = com.google.protobuf.Duration.getDefaultInstance();
            }
            TimeRange target2 = audio.target;
            com.google.protobuf.Duration upperBound = (target2 == null ? TimeRange.DEFAULT_INSTANCE : target2).upper;
            if (upperBound == null) {
                upperBound = com.google.protobuf.Duration.getDefaultInstance();
            }
            com.google.protobuf.Duration duration = ProjectAudioUtil.durationBetween(lowerBound, upperBound);

            BuilderAccess.copyOnWrite(builder);
            builderRecord = (RecordProto) BuilderAccess.instance(builder);

            duration.getClass();
            builderRecord.meta = duration;
            builderRecord.b |= 2;
            // A null start or end leaves owner (bit 32) or region (bit 64) unset. For example,
            // startMs 1500 stores the string "1500".
            if (startMs != null) {
                String startStr = startMs.toString();
                BuilderAccess.copyOnWrite(builder);
                builderRecord = (RecordProto) BuilderAccess.instance(builder);

                builderRecord.owner = startStr;
                builderRecord.b |= 32;
            }
            if (endMs != null) {
                String endStr = endMs.toString();
                BuilderAccess.copyOnWrite(builder);
                builderRecord = (RecordProto) BuilderAccess.instance(builder);

                builderRecord.region = endStr;
                builderRecord.b |= 64;
            }
            RecordProto proto = (RecordProto) builder.build();
            result = Optional.of(proto);
        } else {
            result = Optional.empty();
        }
        return result;
    }
}
