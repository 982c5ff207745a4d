package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncStateProto DEFAULT_INSTANCE;
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private byte memoizedIsInitialized = 2;

    static {
        SyncStateProto create = new SyncStateProto();
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(SyncStateProto.class, create);
    }

    private SyncStateProto() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] {"b", "c", "d", "e"});
            case 3:
                return new SyncStateProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }
}
