/*
 * Turns a continuation message into a PanelState6 section list by reading the Endpoint3 extension
 * from it. A null message, or one that lacks that extension, is rejected with
 * IllegalArgumentException.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

final class AutoloadContinuation extends Transformer3 {
    public AutoloadContinuation() {
        super(0);
    }

    @Override
    public final Object transform(RequestDataMessage message) {
        if (message != null) {
            GeneratedMessageLite.GeneratedExtension extension = Endpoint3.extension;
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(extension);
            // The containing-type check makes sure the extension belongs to this message's type
            // before hasField is asked.
            ExtensionAccess.verifyExtensionContainingType(message, checked);

            if (ExtensionAccess.hasField(message, checked)) {
                GeneratedMessageLite.GeneratedExtension checked2 = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(message, checked2);
                Object value = ExtensionAccess.getField(message, checked2);
                // A null stored value falls back to the extension's default; otherwise the stored
                // field form is converted back to the extension's Java type before the cast.
                Endpoint3 renderer = (Endpoint3) (value == null ? checked2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checked2, value));
                return new PanelState6(renderer);
            }
        }

        throw new IllegalArgumentException("PersistentBrowseService: autoload next continuation must be a section list");
    }
}
