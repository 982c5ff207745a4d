/*
 * A SegmentAttributeUpdater for the given target that writes the configured java.time Duration,
 * converted to a proto Duration, into the end field of a Session3 message. A null message stays
 * null, and the other fields are carried over from the input through its builder.
 */
package unnamed;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SetDurationTransform extends SegmentAttributeUpdater {

    private final Duration duration;

    public SetDurationTransform(long target, Duration length) {
        super(target, Session3.messageExtension);
        this.duration = length;
    }

    @Override
    public final Object transform(Object o) {
        Session3 message = (Session3) o;
        Session3 result;
        if (message == null) {
            result = null;
        } else {
            GeneratedMessageLite.Builder builder = message.toBuilder();
            com.google.protobuf.Duration end = AssetDetailTypes.toProtoDuration(duration);
            // copyOnWrite precedes the direct write, so the input message stays unchanged.
            BuilderAccess.copyOnWrite(builder);
            Session3 instance = (Session3) BuilderAccess.instance(builder);
            instance.end = end;
            // Sets bit 2 of c in the same step that assigns end.
            instance.c |= 2;
            result = CompositionDsl.buildSession(builder);
        }
        return result;
    }
}
