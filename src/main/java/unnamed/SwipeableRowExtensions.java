/*
 * Declares one lite extension that lets an ExtensionContainer message carry a SwipeableRowMessage,
 * built once when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class SwipeableRowExtensions {
   public static final GeneratedExtension swipeableRow;

   static {
      ExtensionContainer host = ExtensionContainer.DEFAULT_INSTANCE;
      SwipeableRowMessage defaultInstance = SwipeableRowMessage.DEFAULT_INSTANCE;
      // The empty SwipeableRowMessage serves as both default value and prototype, and the enum map
      // is null for a message-typed field.
      swipeableRow = GeneratedMessageLite.newSingularGeneratedExtension(host, defaultInstance, defaultInstance, null, 164480666, FieldType.MESSAGE, SwipeableRowMessage.class);
   }

   private SwipeableRowExtensions() {
   }
}
