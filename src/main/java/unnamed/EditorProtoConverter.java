package unnamed;
import com.google.protobuf.BuilderAccess;

public final class EditorProtoConverter {
    public static final int NONE = 0;

    static {
        ValueRange.between(0.0, 1.0);
    }

    /**
     * Left and top become offsets, and zoom is one minus right or bottom. For example, right 0.25
     * gives zoomX 0.75. Each kind bit marks its field as set.
     */
    public static Transform toProto(EdgeInsets edgeInsets) {
        var builder = Transform.defaultInstance.newBuilderForType();

        BuilderAccess.copyOnWrite(builder);
        var transform = (Transform) BuilderAccess.instance(builder);
        transform.kind |= 1;
        transform.offsetX = edgeInsets.left;

        BuilderAccess.copyOnWrite(builder);
        transform = (Transform) BuilderAccess.instance(builder);
        transform.kind |= 2;
        transform.offsetY = edgeInsets.top;

        BuilderAccess.copyOnWrite(builder);
        transform = (Transform) BuilderAccess.instance(builder);
        transform.kind |= 4;
        transform.zoomX = 1.0f - edgeInsets.right;

        BuilderAccess.copyOnWrite(builder);
        transform = (Transform) BuilderAccess.instance(builder);
        transform.kind |= 8;
        transform.zoomY = 1.0f - edgeInsets.bottom;

        return (Transform) builder.build();
    }
}
