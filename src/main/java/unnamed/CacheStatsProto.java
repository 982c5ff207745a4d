package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheStatsProto DEFAULT_INSTANCE;
    private int b;
    private ValueMessage c;
    private ValueMessage d;
    private ValueMessage e;
    private byte memoizedIsInitialized = 2;

    static {
        CacheStatsProto create = new CacheStatsProto();
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(CacheStatsProto.class, create);
    }

    private CacheStatsProto() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke status, Object arg1, Object obj2) {
        Object result = null;
        switch (status.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002", new Object[] {"b", "c", "d", "e"});
            case 3:
                return new CacheStatsProto();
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
