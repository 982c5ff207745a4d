package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseHeader2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseHeader2 DEFAULT_INSTANCE;
    private int b;
    private HeaderPart c;
    private HeaderExtension d;
    private byte memoizedIsInitialized = 2;

    private ResponseHeader2() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\uf321\u1e90\uf3fb\u30fa\u0002\0\0\u0002\uf321\u1e90\u1409\0\uf3fb\u30fa\u1409\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new ResponseHeader2();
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

    static {
        final ResponseHeader2 responseHeader2 = new ResponseHeader2();
        DEFAULT_INSTANCE = responseHeader2;
        GeneratedMessageLite.registerDefaultInstance(ResponseHeader2.class, responseHeader2);
    }
}
