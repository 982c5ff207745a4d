package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheRequest3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheRequest3 defaultInstance = new CacheRequest3();
    public int flags;
    public CommandProto label;
    public boolean selected;
    public boolean disabled;
    public Dimensions3 payload;
    public CacheConfig4 config;
    public Metadata3 l;
    private ExtensionContainer m;
    private CacheEntry3 n;
    private CacheKey3 o;
    private byte memoizedIsInitialized = 2;
    public String name = "";
    public String kind = "";
    public String j = "";
    public ByteString value = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheRequest3.class, defaultInstance);
    }

    private CacheRequest3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = {"flags", "label", "kind", "selected", "config", "payload", "n", "o", "name", "value", "j", "disabled", "l", "m"};
                return newMessageInfo(defaultInstance, "\u0001\r\0\u0001\u0001\u001b\r\0\0\u0006\u0001\u1409\u0001\u0002\u1008\u0002\u0003\u1007\u0004\u0004\u1409\u000e\u0006\u1409\u0006\u0007\u1409\f\n\u1409\u0010\u000b\u1008\0\u000e\u100a\u0014\u0010\u1008\u000f\u0014\u1007\u0005\u0015\u1009\u0015\u001b\u1409\u0003", fieldInfo);
            case 3:
                return new CacheRequest3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
