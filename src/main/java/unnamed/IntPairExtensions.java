/*
 * Declares one singular, message-typed protobuf lite extension that lets an ExtensionContainer
 * carry an IntPairMessage5.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class IntPairExtensions {
    
    /**
     * IntPairMessage5's default instance serves as both default value and prototype; no enum map
     * is needed for a message type.
     */
    public static final GeneratedExtension INT_PAIR_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE, 
            IntPairMessage5.DEFAULT_INSTANCE, 
            IntPairMessage5.DEFAULT_INSTANCE, 
            null, 
            58121298, 
            FieldType.MESSAGE, 
            IntPairMessage5.class);
}
