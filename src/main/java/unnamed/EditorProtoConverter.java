/*
 * Builds a Transform message from an EdgeInsets by writing its four fields one after another on a
 * single builder and then building it. Left and top insets are copied unchanged. Right and bottom
 * are subtracted from 1.0, which turns them into positions of the far edges in a 0-to-1 frame.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.common.collect.Range;

public final class EditorProtoConverter {
    public static final int NONE = 0;

    static {
        Range.closed(0.0, 1.0);
    }

    public static Transform toProto(EdgeInsets edgeInsets) {
        var builder = Transform.defaultInstance.newBuilderForType();

        BuilderAccess.copyOnWrite(builder);
        var transform = (Transform) BuilderAccess.instance(builder);
        transform.b |= 1;
        transform.c = edgeInsets.left;

        BuilderAccess.copyOnWrite(builder);
        transform = (Transform) BuilderAccess.instance(builder);
        transform.b |= 2;
        transform.d = edgeInsets.top;

        BuilderAccess.copyOnWrite(builder);
        transform = (Transform) BuilderAccess.instance(builder);
        transform.b |= 4;
        // Example: a right inset of 0.25 is stored as 0.75, the right edge's position measured
        // from the left side.
        transform.e = 1.0f - edgeInsets.right;

        BuilderAccess.copyOnWrite(builder);
        transform = (Transform) BuilderAccess.instance(builder);
        transform.b |= 8;
        transform.f = 1.0f - edgeInsets.bottom;

        return (Transform) builder.build();
    }
}
