/*
 * Declares a singular message extension of ExtensionContainer, field number 182224395, that
 * carries a Request whose default instance is the unset value; the private constructor keeps the
 * class static-only.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class RequestExtensions
{
   public static final GeneratedExtension requestExtension;

   static {
      ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
      Request defaultInstance = Request.DEFAULT_INSTANCE;
      requestExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance, defaultInstance, null, 182224395, FieldType.MESSAGE, Request.class);
   }

   private RequestExtensions() {}
}
