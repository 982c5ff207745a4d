/*
 * Declares a singular message extension on ExtensionContainer that carries a ScreenLayout, the
 * handle for reading or writing that layout.
 */
package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/** Extension 133765738 of ScreenSpec carrying a ScreenLayout. */
public final class ScreenLayoutExtensions {
    /**
     * Field number 133765738; ScreenLayout's default instance is both the unset value and the
     * parse prototype, and null means no enum lookup.
     */
    public static final GeneratedExtension<ExtensionContainer, ScreenLayout> SCREEN_LAYOUT =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    ExtensionContainer.DEFAULT_INSTANCE,
                    ScreenLayout.DEFAULT_INSTANCE,
                    ScreenLayout.DEFAULT_INSTANCE,
                    null,
                    133765738,
                    WireFormat.FieldType.MESSAGE,
                    ScreenLayout.class);
}
