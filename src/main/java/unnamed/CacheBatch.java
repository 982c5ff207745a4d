package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheBatch defaultInstance = new CacheBatch();
    public Internal.ProtobufList b = emptyProtobufList();
    public Internal.ProtobufList c = emptyProtobufList();
    public Internal.ProtobufList d = emptyProtobufList();
    public Internal.ProtobufList e = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheBatch.class, defaultInstance);
    }

    private CacheBatch() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fieldInfo = {"b", "c", "d", "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\0\0\u0001\u0004\u0004\0\u0004\0\u0001\u001a\u0002\u001a\u0003\u001a\u0004\u001a", fieldInfo);
            case 3:
                return new CacheBatch();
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
