package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheList defaultInstance = new CacheList();
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheList.class, defaultInstance);
    }

    private CacheList() {
        emptyProtobufList();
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
                Object[] fieldInfo = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0007\u0007\u0001\0\0\u0001\u0007\u1409\u0005", fieldInfo);
            case 3:
                return new CacheList();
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
