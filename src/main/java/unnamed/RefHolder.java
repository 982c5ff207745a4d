package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RefHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RefHolder DEFAULT_INSTANCE = new RefHolder();
    private int b;
    private ReferenceData c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(RefHolder.class, DEFAULT_INSTANCE);
    }

    private RefHolder() {
        ByteString unused = ByteString.EMPTY;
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
                Object[] objects = {"b", "c"};
                String info = "\u0001\u0001\u0000\u0001\u000b\u000b\u0001\u0000\u0000\u0001\u000b" +
                    "\u1409\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new RefHolder();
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
