package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OneofValueMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final OneofValueMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OneofValueMessage2();
        GeneratedMessageLite.registerDefaultInstance(OneofValueMessage2.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized;

    private OneofValueMessage2() {
        b = 0;
        memoizedIsInitialized = 2;
    }

    public int b;
    public Object c;

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(OneofValueMessage2.DEFAULT_INSTANCE, "\u0001\u0003\u0001\0\ufa6a\u3fc8\uf0da\u64f6\u0003\0\0\u0003\ufa6a\u3fc8\u043c\0\ueb76\u4aae\u043c\0\uf0da\u64f6\u043c\0", new Object[]{"c", "b", ScreenLayout.class, PayloadMessage.class, AnchorPayload.class});
            case 3:
                return new OneofValueMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(OneofValueMessage2.DEFAULT_INSTANCE) {};
            case 5:
                return OneofValueMessage2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
