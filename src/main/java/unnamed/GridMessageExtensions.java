package unnamed;

public final class GridMessageExtensions {

    public static final ProtoExtension gridExtension;

    static {
        // Registers GridMessage as extension field 2139 on ContentMessage messages.
        gridExtension = ProtoMessage.newSingularGeneratedExtension(ContentMessage.DEFAULT_INSTANCE, GridMessage.DEFAULT_INSTANCE, GridMessage.DEFAULT_INSTANCE, null, 2139, FieldType.MESSAGE, GridMessage.class);
    }
}
