/*
 * Defines two singular message extensions on ExtensionContainer, built once when the class loads.
 * One carries a ChipCloudRendererSpec under field number 90823135, and the other carries a
 * ChipCloudDataSpec under 91394224.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ChipCloudExtensions {
   public static final GeneratedExtension CHIP_CLOUD_RENDERER_EXTENSION;
   public static final GeneratedExtension CHIP_CLOUD_DATA_EXTENSION;

   private ChipCloudExtensions() {
   }

   static {
      ExtensionContainer rendererContainer = ExtensionContainer.DEFAULT_INSTANCE;
      ChipCloudRendererSpec rendererDefault = ChipCloudRendererSpec.DEFAULT_INSTANCE;
      // The spec's default instance serves both as the extension's default value and as the
      // prototype for parsing it. No enum map is passed because the field is a message.
      CHIP_CLOUD_RENDERER_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(rendererContainer, rendererDefault, rendererDefault, null, 90823135, FieldType.MESSAGE, ChipCloudRendererSpec.class);
      ExtensionContainer dataContainer = ExtensionContainer.DEFAULT_INSTANCE;
      ChipCloudDataSpec dataDefault = ChipCloudDataSpec.DEFAULT_INSTANCE;
      CHIP_CLOUD_DATA_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(dataContainer, dataDefault, dataDefault, null, 91394224, FieldType.MESSAGE, ChipCloudDataSpec.class);
   }
}
