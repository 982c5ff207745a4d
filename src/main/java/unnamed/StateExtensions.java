/*
 * Declares three singular, message-typed protobuf extensions. One attaches a ServerUpdate to
 * UpdateExtensionHost, and two attach DeviceState and Options to ExtensionContainer. When an
 * extension is unset, reading it yields the given default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class StateExtensions {
    /**
     * The enum map is null because the field type is MESSAGE. The integer is the extension's field
     * number within the host message.
     */
    public static final GeneratedMessageLite.GeneratedExtension serverUpdateExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            UpdateExtensionHost.DEFAULT_INSTANCE,
            ServerUpdate.DEFAULT_INSTANCE,
            ServerUpdate.DEFAULT_INSTANCE,
            null,
            63434476,
            WireFormat.FieldType.MESSAGE,
            ServerUpdate.class
    );

    /**
     * This extension shares ExtensionContainer as its host with optionsExtension, so their field
     * numbers must stay distinct.
     */
    public static final GeneratedMessageLite.GeneratedExtension deviceStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE,
            DeviceState.DEFAULT_INSTANCE,
            DeviceState.DEFAULT_INSTANCE,
            null,
            62381864,
            WireFormat.FieldType.MESSAGE,
            DeviceState.class
    );

    public static final GeneratedMessageLite.GeneratedExtension optionsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE,
            Options.DEFAULT_INSTANCE,
            Options.DEFAULT_INSTANCE,
            null,
            343947961,
            WireFormat.FieldType.MESSAGE,
            Options.class
    );

    /**
     * The class holds only static fields and is never instantiated.
     */
    private StateExtensions() {}
}
