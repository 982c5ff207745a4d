/*
 * Extracts the Icon3 channelExtension from a response message. It returns null when the response
 * is null or does not carry the extension.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

final class ContinuationParser extends Transformer3 {
    @Override
    protected final Object transform(RequestDataMessage response) {
        Icon3 result = null;
        if (response != null) {
            GeneratedExtension extension = Icon3.channelExtension;
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(response, checked);
            // hasField is checked before reading, so an absent extension gives null rather than a
            // default instance.
            if (ExtensionAccess.hasField(response, checked)) {
                // The extension is checked and verified again before getField, repeating the
                // preconditions used for hasField.
                GeneratedMessageLite.GeneratedExtension checkedAgain = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(response, checkedAgain);
                Object value = ExtensionAccess.getField(response, checkedAgain);
                // Missing extension yields the default value, otherwise the stored value is converted
                result = (Icon3) (value == null ? checkedAgain.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedAgain, value));
            }
        }
        return result;
    }

    public ContinuationParser() {
        super(0);
    }
}
