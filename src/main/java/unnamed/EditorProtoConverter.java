package unnamed;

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
        var builder = Transform.defaultInstance.createBuilder();

        builder.copyOnWrite();
        var transform = (Transform) builder.instance;
        transform.kind |= 1;
        transform.offsetX = edgeInsets.left;

        builder.copyOnWrite();
        transform = (Transform) builder.instance;
        transform.kind |= 2;
        transform.offsetY = edgeInsets.top;

        builder.copyOnWrite();
        transform = (Transform) builder.instance;
        transform.kind |= 4;
        transform.zoomX = 1.0f - edgeInsets.right;

        builder.copyOnWrite();
        transform = (Transform) builder.instance;
        transform.kind |= 8;
        transform.zoomY = 1.0f - edgeInsets.bottom;

        return (Transform) builder.build();
    }
}
