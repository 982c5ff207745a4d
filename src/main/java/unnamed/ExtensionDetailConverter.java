/*
 * Gives the AsyncDetailConverter base a toModel step that reads the AnimationExtensions extension
 * from an ExtensionContainer and returns it as a DetailContainer. The base is built with the
 * executor, false and the listener.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionDetailConverter extends AsyncDetailConverter {
    public ExtensionDetailConverter(Executor executor, DetailListener wrapper) {
        super(executor, false, wrapper);
    }

    @Override
    protected final DetailContainer toModel(Object obj) {
        ExtensionContainer protoHolder = (ExtensionContainer) obj;
        
        // These checks reject an extension that does not belong to this message type before any
        // field is read.
        GeneratedMessageLite.GeneratedExtension baseExtensionKey0 = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(protoHolder, baseExtensionKey0);
        
        DetailContainer detailValue = null;
        // Returns null when the extension is absent. When it is present but the stored field is
        // null, the extension's default value is used; otherwise the stored value is converted
        // from its field-set form.
        if (ExtensionAccess.hasField(protoHolder, baseExtensionKey0)) {
             GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
             
             ExtensionAccess.verifyExtensionContainingType(protoHolder, descriptor2);
             Object dynamicField1 = ExtensionAccess.getField(protoHolder, descriptor2);
             if (dynamicField1 == null) {
                 detailValue = (DetailContainer)descriptor2.getDefaultValue();
             } else {
                 detailValue = (DetailContainer)ExtensionAccess.fromFieldSetType(descriptor2, dynamicField1);
             }
        }

        return detailValue;
    }
}
