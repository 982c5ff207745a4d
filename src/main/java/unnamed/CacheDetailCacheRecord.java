package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheDetailCacheRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheDetailCacheRecord defaultInstance = new CacheDetailCacheRecord();
    public int b;
    public ItemList d;
    public CacheDetail e;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String f = "";
    public String g = "";
    public ByteString h = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheDetailCacheRecord.class, defaultInstance);
    }

    private CacheDetailCacheRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte isInitialized = 1;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = isInitialized;
                return null;
            case 2:
                Object[] fieldInfo = {"b", "d", "e", "f", "g", "h", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\u0002\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1008\u0003\u0004\u1008\u0004\u0006\u100a\u0006\u0007\u1008\0", fieldInfo);
            case 3:
                return new CacheDetailCacheRecord();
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
