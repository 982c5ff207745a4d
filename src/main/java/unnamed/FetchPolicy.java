package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FetchPolicy extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FetchPolicy DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    private int b;
    private LargeRendererRequest c;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new FetchPolicy();
        GeneratedMessageLite.registerDefaultInstance(FetchPolicy.class, DEFAULT_INSTANCE);
    }

    private FetchPolicy() {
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
                return newMessageInfo(FetchPolicy.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new FetchPolicy();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FetchPolicy.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FetchPolicy.DEFAULT_INSTANCE;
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
