/*
 * Holds one extension descriptor, built once at class initialization, that attaches an
 * AppExtension message to CommandProto messages.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtensionHolder4 {
  public static final GeneratedMessageLite.GeneratedExtension appExtension;

  static {
    appExtension = LiteMessage.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, AppExtension.DEFAULT_INSTANCE, AppExtension.DEFAULT_INSTANCE, null, 51958981, WireFormat.FieldType.MESSAGE, AppExtension.class);
  }

  /**
   * The private constructor blocks instantiation, so callers use the static field.
   */
  private ExtensionHolder4() {
  }
}
