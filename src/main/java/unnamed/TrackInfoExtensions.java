/*
 * Declares a single-valued message extension on ExtensionContainer under field number 420138591.
 * Its values are TrackInfo3 messages, and reads return TrackInfo3's default instance when the
 * extension is absent.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TrackInfoExtensions {
   public static final GeneratedExtension trackInfo;

   private TrackInfoExtensions() {
   }

   static {
      ExtensionContainer container = ExtensionContainer.DEFAULT_INSTANCE;
      TrackInfo3 defaultValue = TrackInfo3.DEFAULT_INSTANCE;
      // The null argument means no enum map is used, which fits because the extension's type is
      // MESSAGE.
      trackInfo = GeneratedMessageLite.newSingularGeneratedExtension(container, defaultValue, defaultValue, null, 420138591, FieldType.MESSAGE, TrackInfo3.class);
   }
}
