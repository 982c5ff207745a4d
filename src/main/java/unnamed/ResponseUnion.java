package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseUnion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseUnion DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    private ResponseUnion() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\uee6f\u29bd\uef6f\u3fd1\u0002\0\0\u0002\uee6f\u29bd\u043c\0\uef6f\u3fd1\u043c\0", new Object[]{"c", "b", ResponseBody.class, ResponseSummary.class});
            case 3:
                return new ResponseUnion();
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
        ResponseUnion responseUnion = new ResponseUnion();
        DEFAULT_INSTANCE = responseUnion;
        GeneratedMessageLite.registerDefaultInstance(ResponseUnion.class, responseUnion);
    }
}
