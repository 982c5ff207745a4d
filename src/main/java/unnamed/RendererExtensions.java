package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class RendererExtensions {
    public static final GeneratedMessageLite.GeneratedExtension rendererExtension;
    public static final GeneratedMessageLite.GeneratedExtension frameExtension;
    public static final GeneratedMessageLite.GeneratedExtension configExtension;

    static {
        ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        // This instance is both the default value and the message prototype, so reading an unset
        // extension gives this empty instance, not null.
        RenderState defaultInstance = RenderState.DEFAULT_INSTANCE;
        // The number 139970731 is the wire key on ExtendableMessage; changing it orphans
        // already-encoded data. The enum map stays null for message-typed extensions.
        rendererExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance,
                        defaultInstance,
                        null,
                        139970731,
                        WireFormat.FieldType.MESSAGE,
                        RenderState.class);
        extendee = ExtensionContainer.DEFAULT_INSTANCE;
        TextRange defaultInstance2 = TextRange.DEFAULT_INSTANCE;
        frameExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance2,
                        defaultInstance2,
                        null,
                        303209365,
                        WireFormat.FieldType.MESSAGE,
                        TextRange.class);
        extendee = ExtensionContainer.DEFAULT_INSTANCE;
        DisplayConfig defaultInstance3 = DisplayConfig.DEFAULT_INSTANCE;
        configExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance3,
                        defaultInstance3,
                        null,
                        439944849,
                        WireFormat.FieldType.MESSAGE,
                        DisplayConfig.class);
    }
}
