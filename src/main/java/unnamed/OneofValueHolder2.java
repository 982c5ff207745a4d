package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofValueHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofValueHolder2 DEFAULT_INSTANCE = new OneofValueHolder2();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneofValueHolder2.class, DEFAULT_INSTANCE);
    }

    private OneofValueHolder2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {
                    "c", "b", HolderPayload.class, RequestEnvelope2.class
                };
                String info = "\u0001\u0002\u0001\u0000\u0963\ueaaa\u1fae\u0002\u0000\u0000\u0002" +
                    "\u0963\u043c\u0000\ueaaa\u1fae\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new OneofValueHolder2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
