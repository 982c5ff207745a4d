package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewCountEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewCountEntityProto DEFAULT_INSTANCE;
    public int b;
    public ItemList d;
    public int e;
    public ItemList f;
    public int g;
    public int h;
    public ItemList i;
    public ItemList k;
    public int l;
    public ItemList m;
    public ItemList n;
    public long o;
    public TimeRange p = null;
    public int q;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String j = "";

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000f\0\u0001\u0001\u000f\u000f\0\0\u0006\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0006\u0005\u1008\u0007\u0006\u1409\b\u0007\u100b\u0002\b\u100b\u0004\t\u100b\t\n\u1409\n\u000b\u1409\u000b\f\u1002\f\r\u1009\r\u000e\u100b\u0005\u000f\u180c\u000e", new Object[]{"b", "c", "d", "f", "i", "j", "k", "e", "g", "l", "m", "n", "o", "p", "h", "q", ProtoEnumVerifiers.ENTITY_FIELD_VERIFIER});
            case 3:
                return new ViewCountEntityProto();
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
        ViewCountEntityProto viewCountEntityProto = new ViewCountEntityProto();
        DEFAULT_INSTANCE = viewCountEntityProto;
        GeneratedMessageLite.registerDefaultInstance(ViewCountEntityProto.class, viewCountEntityProto);
    }

    private ViewCountEntityProto() {
    }
}
