package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpanList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpanList DEFAULT_INSTANCE = new SpanList();
    public ProtobufList b = emptyProtobufList();

    private SpanList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", SpanEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", arrayOfObjects);
            case 3:
                return new SpanList();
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
        GeneratedMessageLite.registerDefaultInstance(SpanList.class, DEFAULT_INSTANCE);
    }
}
