/*
 * Declares a singular message extension of ExtensionContainer, field number 364669234, that
 * carries a CommandHolder and defaults to its default instance; the private constructor keeps the
 * class static-only.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class CommandHolderExtension
{
   public static final GeneratedExtension holderExtension;

   static {
      ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
      CommandHolder defaultInstance = CommandHolder.DEFAULT_INSTANCE;
      holderExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance, defaultInstance, null, 364669234, FieldType.MESSAGE, CommandHolder.class);
   }

   private CommandHolderExtension() {}
}
