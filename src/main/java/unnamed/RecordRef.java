package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: RecordRef
public final class RecordRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private RecordRef() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
        case 0:
            result = (byte) 1;
            return result;
        case 1:
            result = null;
            return result;
        case 2: {
            Object[] objects = new Object[]{"c", "b"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001;\u0000\u0002;\u0000", objects);
            return result;
        }
        case 3:
            result = new RecordRef();
            return result;
        case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            return result;
        case 5:
            result = defaultInstance;
            return result;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
        default:
            result = null;
            return result;
        }
    }

    public static final RecordRef defaultInstance = new RecordRef();

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordRef.class, defaultInstance);
    }

    public int b = 0;
    public Object c;
}
