package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheStatus defaultInstance = new CacheStatus();
    public int b;
    public String c = "";
    public Internal.ProtobufList d = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheStatus.class, defaultInstance);
    }

    private CacheStatus() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fieldInfo = {"b", "c", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001a", fieldInfo);
            case 3:
                return new CacheStatus();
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
