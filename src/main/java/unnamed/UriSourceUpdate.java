/*
 * Points a segment at a new Uri. When the segment's c equals 109, it builds a LabeledFlag labelled
 * with the Uri's string form and with enabled false. It stores the flag in the segment's
 * ProgressWrapper with state 1 and rebuilds the segment. For any other c, it logs an error and
 * returns the segment unchanged.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class UriSourceUpdate extends SegmentIdMutation {

    private final Uri uri;

    public UriSourceUpdate(final long id, final Uri uri) {
        super(id);
        this.uri = uri;
    }

    @Override
    public final InsetsAnimationState transformSegment(final InsetsAnimationState segment) {
        if (segment.c == 109) {
            final SamplingInfoBuilder builder = (SamplingInfoBuilder) segment.toBuilder();
            // The wrapper builder starts from the current ProgressWrapper, so its other fields are
            // kept and only c and state are overwritten.
            final ProgressWrapper progressWrapper =
                    segment.c == 109 ? (ProgressWrapper) segment.d
                            : ProgressWrapper.DEFAULT_INSTANCE;
            final GeneratedMessageLite.Builder wrapperBuilder = progressWrapper.toBuilder();
            final GeneratedMessageLite.Builder flagBuilder = LabeledFlag.defaultInstance.newBuilderForType();
            final String label = uri.toString();
            BuilderAccess.copyOnWrite(flagBuilder);
            final LabeledFlag labelInstance = (LabeledFlag) BuilderAccess.instance(flagBuilder);
            // Label and enabled each set their own presence bit, 1 and 2, so enabled false is
            // stored as present rather than left at its default.
            labelInstance.bitField0 |= 1;
            labelInstance.label = label;
            BuilderAccess.copyOnWrite(flagBuilder);
            final LabeledFlag enabledInstance = (LabeledFlag) BuilderAccess.instance(flagBuilder);
            enabledInstance.bitField0 |= 2;
            enabledInstance.enabled = false;
            final LabeledFlag flag = (LabeledFlag) flagBuilder.build();
            BuilderAccess.copyOnWrite(wrapperBuilder);
            final ProgressWrapper wrapperInstance = (ProgressWrapper) BuilderAccess.instance(wrapperBuilder);
            wrapperInstance.c = flag;
            wrapperInstance.state = 1;
            final ProgressWrapper updated = (ProgressWrapper) wrapperBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            final InsetsAnimationState segmentInstance = (InsetsAnimationState) BuilderAccess.instance(builder);
            segmentInstance.d = updated;
            segmentInstance.c = 109;
            return TimelineOps.buildSegment(builder);
        } else {
            // The unchanged segment is returned instead of throwing, so callers get no error, only
            // a log line.
            Log.e(
                    "UpdateImageGraphicalSegmentMutation", "Unable to find image segment to update");
        }
        return segment;
    }
}
