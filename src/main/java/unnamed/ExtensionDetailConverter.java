package unnamed;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionDetailConverter extends AsyncDetailConverter {
    public ExtensionDetailConverter(Executor executor, DetailListener wrapper) {
        super(executor, false, wrapper);
    }

    /**
     * Returns null when the message lacks the animation extension. It returns the extension's
     * default when the stored value is null, and the converted stored value otherwise.
     */
    @Override
    protected final DetailContainer toModel(Object obj) {
        ExtensionHolder protoHolder = (ElementMessage) obj;
        
        GeneratedMessageLite.GeneratedExtension baseExtensionKey0 = ProtoLite.checkIsLite(AnimationExtensions.extension);
        protoHolder.verifyExtension(baseExtensionKey0);
        
        DetailContainer detailValue = null;
        if (protoHolder.extensions.hasField(baseExtensionKey0.descriptor)) {
             GeneratedMessageLite.GeneratedExtension descriptor2 = ProtoLite.checkIsLite(AnimationExtensions.extension);
             
             protoHolder.verifyExtension(descriptor2);
             Object dynamicField1 = protoHolder.extensions.getField(descriptor2.descriptor);
             if (dynamicField1 == null) {
                 detailValue = (DetailContainer)descriptor2.defaultValue;
             } else {
                 detailValue = (DetailContainer)descriptor2.fromStored(dynamicField1);
             }
        }

        return detailValue;
    }
}
