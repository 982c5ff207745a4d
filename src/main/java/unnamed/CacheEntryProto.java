package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheEntryProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheEntryProto DEFAULT_INSTANCE;
    private int b;
    private ValueMessage c;
    private RepeatedField d;
    private RepeatedField e;
    private RepeatedField f;
    private RepeatedField g;
    private RepeatedField h;
    private ValueMessage i;
    private byte memoizedIsInitialized = 2;

    static {
        CacheEntryProto create = new CacheEntryProto();
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(CacheEntryProto.class, create);
    }

    private CacheEntryProto() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0002\u001a\u0007\0\0\u0007\u0002\u1409\u0003\u0006\u1409\u0002\u000f\u1409\0\u0011\u1409\u0004\u0016\u1409\b\u0017\u1409\t\u001a\u1409\f", new Object[] {"b", "e", "d", "c", "f", "g", "h", "i"});
            case 3:
                return new CacheEntryProto();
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
