/*
 * Declares a singular protobuf extension that carries a ContentResponseBundle inside
 * ExtensionContainer messages at field number 88842852. When the extension is unset, it reads back
 * as the bundle's default instance.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ResponseBundleExtension {
    public static final GeneratedExtension responseBundle;

    static {
        ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        ContentResponseBundle defaultValue = ContentResponseBundle.defaultInstance;
        responseBundle = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultValue, defaultValue, null, 88842852, FieldType.MESSAGE, ContentResponseBundle.class);
    }

    /**
     * The constructor is private because the class only holds the static extension.
     */
    private ResponseBundleExtension() {}
}
