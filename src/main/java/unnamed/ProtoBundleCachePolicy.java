package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBundleCachePolicy extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoBundleCachePolicy DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    private int b;
    private ProtoBundle c;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ProtoBundleCachePolicy();
        GeneratedMessageLite.registerDefaultInstance(ProtoBundleCachePolicy.class, DEFAULT_INSTANCE);
    }

    private ProtoBundleCachePolicy() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ProtoBundleCachePolicy.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\ue7ec\u1886\ue7ec\u1886\u0001\u0000\u0000\u0001\ue7ec\u1886\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ProtoBundleCachePolicy();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ProtoBundleCachePolicy.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ProtoBundleCachePolicy.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
