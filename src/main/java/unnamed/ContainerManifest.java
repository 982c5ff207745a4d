package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The manifest of a blocks container, parsed from a data-push resource. Its key is the container
 * version the factory looks it up by; rootBlockId names the block the container is built from.
 * The whole message is handed to the native runtime as bytes.
 */
public final class ContainerManifest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContainerManifest defaultInstance;
    // placeholder: field numbers 1 (key) and 2 (rootBlockId); the code shows the fields, not their numbers
    public int key;
    public long rootBlockId;

    static {
        ContainerManifest manifest = new ContainerManifest();
        defaultInstance = manifest;
        registerDefaultInstance(ContainerManifest.class, manifest);
    }

    private ContainerManifest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"key", "rootBlockId"};
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0002", objArr);
            case 3:
                return new ContainerManifest();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
