/*
 * Defines a singular, message-typed extension on CommandProto that holds an AccountInfo5 value
 * under field number 195335229.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class AccountInfoExtensions {
    public static final GeneratedMessageLite.GeneratedExtension accountInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, AccountInfo5.DEFAULT_INSTANCE, AccountInfo5.DEFAULT_INSTANCE, null, 195335229, WireFormat.FieldType.MESSAGE, AccountInfo5.class);
}
