package unnamed;

public final class RenderConstants {
    public static final int DEFAULT_ID;

    static {
        // Assigned before DEFAULT is read, because building DEFAULT reads DEFAULT_ID back.
        DEFAULT_ID = 0;
        FlowCursor flowCursor = RenderInfoFactory.DEFAULT;
    }
}
