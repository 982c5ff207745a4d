/*
 * Defines one extension field, 185946010, that attaches a ContentRequestBatch message to
 * ExtensionContainer, with the batch's default instance as the default value; the null enum map
 * fits a message-typed field.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class RequestBatchExtensions {
   public static final GeneratedMessageLite.GeneratedExtension requestBatchExtension = GeneratedMessageLite.newSingularGeneratedExtension(
      ExtensionContainer.DEFAULT_INSTANCE,
      ContentRequestBatch.defaultInstance,
      ContentRequestBatch.defaultInstance,
      null,
      185946010,
      WireFormat.FieldType.MESSAGE,
      ContentRequestBatch.class
   );

   /**
    * A private constructor keeps other classes from instantiating this holder of static extension
    * state.
    */
   private RequestBatchExtensions() {
   }
}
