/*
 * Declares three singular message extensions on ExtensionContainer, built once in the static
 * initializer: field 139970731 holds a RenderState, 303209365 a TextRange and 439944849 a
 * DisplayConfig. Each passes its type's default instance as both the default value and the
 * prototype. getMessageExtension reads a fourth extension, SwipeableRowExtensions.swipeableRow,
 * from a container. It calls ExtensionAccess in a fixed order: lite check, containing-type check,
 * presence test, read, then conversion.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ExtensionAccess;

public final class RendererExtensions {
    public static final GeneratedMessageLite.GeneratedExtension rendererExtension;
    public static final GeneratedMessageLite.GeneratedExtension frameExtension;
    public static final GeneratedMessageLite.GeneratedExtension configExtension;

    static {
        ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        RenderState defaultInstance = RenderState.DEFAULT_INSTANCE;
        rendererExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance,
                        defaultInstance,
                        null,
                        139970731,
                        WireFormat.FieldType.MESSAGE,
                        RenderState.class);
        // This re-reads the same container default, so all three extensions share one extendee.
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

    // The swipeable-row renderer the container carries, or null where it carries none; an unset
    // container reads as the default instance.
    public static Object getMessageExtension(ExtensionContainer container) {
        // A null argument is swapped for the default so that the later checks run against a real
        // container.
        if (container == null) {
            container = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
        ExtensionAccess.verifyExtensionContainingType(container, extension);
        // Presence is tested before the read, so an absent extension returns null rather than the
        // extension's default value.
        if (!ExtensionAccess.hasField(container, extension)) {
            return null;
        }
        Object value = ExtensionAccess.getField(container, extension);
        // A present field whose stored value is null falls back to extension.getDefaultValue().
        // Otherwise the stored value is passed through fromFieldSetType with the extension.
        return value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value);
    }
}
