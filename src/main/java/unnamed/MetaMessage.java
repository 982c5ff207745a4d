package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: MetaMessage
public final class MetaMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MetaMessage() {
        emptyProtobufList();
        this.e = "";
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
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1007\u0001\u0005\u1208\u0003", objects);
            return result;
        }
        case 3:
            result = new MetaMessage();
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

    public static final MetaMessage defaultInstance = new MetaMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(MetaMessage.class, defaultInstance);
    }

    public String e;
    public boolean d;
    public String c = "";
    public int b;
}
