/*
 * Builds the mutations that apply a source record to a project. If bit 2 of b is set, it adds
 * video info with audio metadata read from the source URI. If bit 4 gives a positive duration and
 * the main segment holds the same video, it sets that duration and may shorten the segment's
 * range. A negative remainder is logged as an error and handled separately. All steps go into one
 * CompositeMutation in the order added.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

final class SourceStartTimeAdjuster implements MutationBuilder {
    private final Context context;
    private final SourceProto source;
    private final ClientErrorListener logger;

    public SourceStartTimeAdjuster(Context context, SourceProto source, ClientErrorListener logger) {
        this.context = context;
        this.source = source;
        this.logger = logger;
    }

    @Override
    public final Mutation build(EditorProject project) {
        throw null;
    }

    @Override
    public final Mutation buildChecked(EditorProject project) {
        project.getClass();
        List arrayList = new ArrayList();
        SourceProto source = this.source;
        // Bit 2 gates the video part. A null c becomes DeviceInfo6.DEFAULT_INSTANCE, but d must be
        // non-null or getClass throws NullPointerException.
        if ((source.b & 2) != 0) {
            DeviceInfo6 videoInfo = source.c;
            if (videoInfo == null) {
                videoInfo = DeviceInfo6.DEFAULT_INSTANCE;
            }
            videoInfo.getClass();
            String str = source.d;
            str.getClass();
            Uri parse = Uri.parse(str);
            parse.getClass();
            AudioMetadataSource metadataSource = AudioMetadataSource.fromUri(parse, this.context);
            arrayList.add(new ClipTrackSetter(videoInfo, metadataSource));
        }
        Duration duration;
        // Bit 4 gates the duration; when it is clear, duration stays null and the whole range step
        // is skipped.
        if ((source.b & 4) != 0) {
            com.google.protobuf.Duration sourceDurationProto = source.e;
            if (sourceDurationProto == null) {
                sourceDurationProto = com.google.protobuf.Duration.getDefaultInstance();
            }
            sourceDurationProto.getClass();
            duration = afdp.N(sourceDurationProto);
        } else {
            duration = null;
        }
        if (duration != null && SharedHelpers.isPositiveDuration(duration)) {
            ScheduleEvent segment = SpanUtils.findMainSegment(project);
            if (segment != null) {
                // A segment whose state is not 102 compares as DEFAULT_INSTANCE, so it still
                // matches a source with no video info.
                DeviceInfo6 segmentVideo = segment.state == 102 ? (DeviceInfo6) segment.value : DeviceInfo6.DEFAULT_INSTANCE;
                DeviceInfo6 sourceVideo = source.c;
                if (Intrinsics.areEqual(segmentVideo, sourceVideo == null ? DeviceInfo6.DEFAULT_INSTANCE : sourceVideo)) {
                    // The duration mutation is added before any range check, so it applies even
                    // when the range is left alone.
                    arrayList.add(new SetDurationTransform(segment.timestamp, duration));
                    com.google.protobuf.Duration anchor = segment.anchor;
                    if (anchor == null) {
                        anchor = com.google.protobuf.Duration.getDefaultInstance();
                    }
                    anchor.getClass();
                    Duration sourceStart = afdp.N(anchor);
                    com.google.protobuf.Duration start = segment.start;
                    if (start == null) {
                        start = com.google.protobuf.Duration.getDefaultInstance();
                    }
                    start.getClass();
                    Duration segmentStart = afdp.N(start);
                    com.google.protobuf.Duration end = segment.end;
                    if (end == null) {
                        end = com.google.protobuf.Duration.getDefaultInstance();
                    }
                    end.getClass();
                    Duration sourceDuration = afdp.N(end);
                    // remaining is the new duration minus the anchor; for example, a duration of
                    // 10 s and an anchor of 4 s give 6 s.
                    Duration remaining = duration.minus(sourceStart);
                    remaining.getClass();
                    // The range changes only when the segment's end exceeds remaining; an end of 6
                    // s or less leaves it untouched.
                    if (sourceDuration.compareTo(remaining) > 0) {
                        if (remaining.isNegative()) {
                            DeviceInfo6 videoInfo2 = source.c;
                            if (videoInfo2 == null) {
                                videoInfo2 = DeviceInfo6.DEFAULT_INSTANCE;
                            }
                            String format = String.format("Source start time beyond source duration. Video ID: %s, Source start: %s, Duration: %s, Updated source duration: %s", new Object[]{videoInfo2.name, sourceStart, sourceDuration, duration});
                            format.getClass();
                            IllegalStateException exception = new IllegalStateException(format);
                            ClientErrorListener errorListener = this.logger;
                            ErrorBuilder2 errorBuilder = CachedEvents2.builder();
                            errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                            // The exception text carries the video name and the three durations.
                            errorBuilder.category = 40;
                            errorBuilder.setMessage("unexpected source duration");
                            errorBuilder.setThrowableException(exception);
                            errorListener.onLoggable(errorBuilder.build());
                            // Adds a zero-duration SourceDurationMutation, then ends the range at
                            // the start plus the smaller of the new duration and the old end; a
                            // duration of 10 s and an end of 8 s give start + 8 s.
                            arrayList.add(new SourceDurationMutation(segment.timestamp, Duration.ZERO));
                            Duration plus = segmentStart.plus((Duration) ComparisonsKt.minOf(duration, sourceDuration));
                            arrayList.add(new SegmentRangeMutation(segment.timestamp, segmentStart, plus));
                        } else {
                            // With a start of 1 s, a duration of 10 s and an anchor of 4 s, the
                            // range becomes 1 s to 7 s.
                            Duration plus2 = segmentStart.plus(remaining);
                            arrayList.add(new SegmentRangeMutation(segment.timestamp, segmentStart, plus2));
                        }
                    }
                }
            }
        }
        // Can be empty when bit 2 is clear and the duration step is skipped.
        return new CompositeMutation(arrayList);
    }
}
