package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteEntries extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public SubMessage b;
    public Internal.ProtobufList c;
    public boolean d;
    private int e;
    private SubMessage f;
    private byte memoizedIsInitialized = 2;
    public static final RouteEntries DEFAULT_INSTANCE;

    private RouteEntries() {
        this.c = emptyProtobufList();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0003\u0001\u1409\u0001\u0002\u041b\u0003\u1409\0\u0004\u1007\u0002", new Object[]{"e", "f", "c", RouteEntry.class, "b", "d"});
            case 3:
                return new RouteEntries();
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
        RouteEntries defaultInstance = new RouteEntries();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RouteEntries.class, defaultInstance);
    }
}
