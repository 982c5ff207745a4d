package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestConfig defaultInstance;
    public int b;
    public Object d;
    public int f;
    public int g;
    public int h;
    public int j;
    public RequestMetadata l;
    public int c = 0;
    private byte memoizedInitialized = 2;
    public String e = "";
    public String i = "";
    public ByteString k;

    static {
        RequestConfig requestConfig = new RequestConfig();
        defaultInstance = requestConfig;
        GeneratedMessageLite.registerDefaultInstance(RequestConfig.class, requestConfig);
    }

    private RequestConfig() {
        ByteString byteString = ByteString.EMPTY;
        this.k = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.memoizedInitialized = obj == null ? (byte) 0 : 1;
                return null;
            } else if (ordinal == 2) {
                Object[] objArr = {"d", "c", "b", "e", "f", "g", "h", EnumVerifiers.requestConfigFieldH, "i", PayloadWrapper.class, "j", SecondaryEnumVerifiers.requestConfigFieldJ, "k", "l", ConfigDetails.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\n\u0001\u0001\u0001\u000f\n\0\0\u0001\u0001\u1008\0\u0002\u100b\u0001\u0003\u100b\u0002\u0005\u180c\u0003\u0006\u1008\u0004\u0007\u043c\0\u000b\u180c\u0007\f\u100a\b\r\u1009\t\u000f<\0", objArr);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            } else {
                return new RequestConfig();
            }
        }
        return Byte.valueOf(this.memoizedInitialized);
    }
}
