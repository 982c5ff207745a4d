package unnamed;
import com.google.protobuf.GeneratedMessageLite;

@Deprecated
public final class LegacyMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    // Cached initialization state; 2 until it is first set.
    private byte memoizedIsInitialized = 2;

    private LegacyMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0003\0", null);
            case 3:
                return new LegacyMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final LegacyMessage DEFAULT_INSTANCE = new LegacyMessage();

    static {
        registerDefaultInstance(LegacyMessage.class, DEFAULT_INSTANCE);
    }
}
