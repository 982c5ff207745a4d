/*
 * Registers three singular extensions of message type on ExtensionContainer. Each is built once in
 * the static initializer and kept in a final field. The fields are the keys that read a
 * RequestEnvelope2, SettingsRecord or LinkRecord out of a container.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Only a holder, and its private constructor keeps it from being instantiated.
 */
public final class RequestEnvelopeExtensions {
    /**
     * Field number 66439850 on ExtensionContainer. The number, not the field name, identifies the
     * extension on the wire, so changing it breaks reading data already written.
     */
    public static final GeneratedExtension requestEnvelopeExtension;
    public static final GeneratedExtension settingsRecordExtension;
    public static final GeneratedExtension linkRecordExtension;

    private RequestEnvelopeExtensions() {
    }

    static {
        // The enum map is null because the type is MESSAGE. The default instance is both the
        // default value and the parsing prototype.
        requestEnvelopeExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                    ExtensionContainer.DEFAULT_INSTANCE,
                    RequestEnvelope2.DEFAULT_INSTANCE,
                    RequestEnvelope2.DEFAULT_INSTANCE,
                    null,
                    66439850,
                    FieldType.MESSAGE,
                    RequestEnvelope2.class);
        // Same pattern with field number 66441108 and SettingsRecord as both default and
        // prototype.
        settingsRecordExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                    ExtensionContainer.DEFAULT_INSTANCE,
                    SettingsRecord.DEFAULT_INSTANCE,
                    SettingsRecord.DEFAULT_INSTANCE,
                    null,
                    66441108,
                    FieldType.MESSAGE,
                    SettingsRecord.class);
        // LinkRecord exposes its default instance as defaultInstance, not DEFAULT_INSTANCE, and it
        // again serves as both default value and prototype.
        linkRecordExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                    ExtensionContainer.DEFAULT_INSTANCE,
                    LinkRecord.defaultInstance,
                    LinkRecord.defaultInstance,
                    null,
                    66441155,
                    FieldType.MESSAGE,
                    LinkRecord.class);
    }
}
