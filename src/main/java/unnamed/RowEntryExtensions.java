/*
 * Declares one lite extension, number 1126, that lets an ExtensionContainer message carry a
 * RowEntryMessage, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class RowEntryExtensions {
   public static final GeneratedExtension rowEntry;

   static {
      ExtensionContainer host = ExtensionContainer.DEFAULT_INSTANCE;
      RowEntryMessage defaultInstance = RowEntryMessage.DEFAULT_INSTANCE;
      // The empty RowEntryMessage is both the default value and the prototype, and no enum map is
      // needed for a message field.
      rowEntry = GeneratedMessageLite.newSingularGeneratedExtension(host, defaultInstance, defaultInstance, null, 1126, FieldType.MESSAGE, RowEntryMessage.class);
   }

   private RowEntryExtensions() {
   }
}
