/*
 * Defines a singular extension through which an ExtensionContainer message carries a SessionState
 * at field number 424701016.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class SessionStateExtensions {
   public static final GeneratedExtension sessionState;

   private SessionStateExtensions() {
   }

   static {
      ExtensionContainer metadata = ExtensionContainer.DEFAULT_INSTANCE;
      SessionState state = SessionState.DEFAULT_INSTANCE;
      // Reading an absent field yields this default instance, which also serves as the parse
      // prototype.
      sessionState = GeneratedMessageLite.newSingularGeneratedExtension(metadata, state, state, null, 424701016, FieldType.MESSAGE, SessionState.class);
   }
}
