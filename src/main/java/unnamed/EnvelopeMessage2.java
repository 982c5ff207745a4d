package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EnvelopeMessage2() {
    }

    public EnvelopeMessage2(int i) {
    }

    public static final EnvelopeMessage2 defaultInstance = new EnvelopeMessage2(0);
    public int b;
    public WrapperMessage5 c;
    public CompositeMessage2 d;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"b", "d", "c"};
            result = newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\ufbdf\u2607\ue627\u2614\u0002\0\0\0\ufbdf\u2607\u1009\u0001\ue627\u2614\u1009\0", objArr);
        } else if (ordinal == 3) {
            result = new EnvelopeMessage2(0);
        } else if (ordinal == 4) {
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
        } else if (ordinal == 5) {
            result = defaultInstance;
        } else if (ordinal == 6) {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        } else {
            result = null;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnvelopeMessage2.class, defaultInstance);
    }
}
