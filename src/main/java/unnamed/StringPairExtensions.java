/*
 * Builds one singular message extension, field 326508138 on EmptyCommandMessage, whose payload is
 * a StringPairMessage2.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class StringPairExtensions {
    public static final GeneratedMessageLite.GeneratedExtension stringPairExtension;

    static {
        EmptyCommandMessage commandMessage = EmptyCommandMessage.DEFAULT_INSTANCE;
        StringPairMessage2 stringPair = StringPairMessage2.DEFAULT_INSTANCE;
        // The payload's default instance serves as both the extension's default value and its
        // parsing prototype.
        stringPairExtension = GeneratedMessageLite.newSingularGeneratedExtension(commandMessage, stringPair, stringPair, null,
                326508138,
                WireFormat.FieldType.MESSAGE,
                StringPairMessage2.class);
    }
}
