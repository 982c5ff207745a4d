package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The extendable message that StateExtensions.serverUpdateExtension extends and ReelConfigAccessor
 * reads the ServerUpdate from; its own fields are not read by the code yet.
 */
public final class UpdateExtensionHost extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final UpdateExtensionHost DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        UpdateExtensionHost instance = new UpdateExtensionHost();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UpdateExtensionHost.class, instance);
    }

    private UpdateExtensionHost() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new UpdateExtensionHost();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
