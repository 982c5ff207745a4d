/*
 * Declares one lite extension, number 1310, through which an ExtensionContainer message can carry
 * a RowButtonPair, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class RowButtonPairExtensions {
   public static final GeneratedExtension rowButtonBinding;

   static {
      ExtensionContainer host = ExtensionContainer.DEFAULT_INSTANCE;
      RowButtonPair defaultInstance = RowButtonPair.DEFAULT_INSTANCE;
      // An unset extension reads back as the empty RowButtonPair, and the enum map is null since
      // the type is a message.
      rowButtonBinding = GeneratedMessageLite.newSingularGeneratedExtension(host, defaultInstance, defaultInstance, null, 1310, FieldType.MESSAGE, RowButtonPair.class);
   }

   private RowButtonPairExtensions() {
   }
}
