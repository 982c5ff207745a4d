/*
 * Declares one singular extension that attaches a NamedFeature message to ExtensionContainer under
 * field number 401855122 with the MESSAGE wire type, defaulting to NamedFeature's default
 * instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class FeatureExtensions {
    public static final GeneratedMessageLite.GeneratedExtension NAMED_FEATURE_EXTENSION;

    static {
        NAMED_FEATURE_EXTENSION = LiteMessage.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE,
                NamedFeature.DEFAULT_INSTANCE,
                NamedFeature.DEFAULT_INSTANCE,
                null, 401855122,
                WireFormat.FieldType.MESSAGE,
                NamedFeature.class);
    }
}
