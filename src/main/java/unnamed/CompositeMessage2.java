package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private CompositeMessage2() {
    }

    public static final CompositeMessage2 defaultInstance = new CompositeMessage2();
    public int b;
    public ScheduleMessage d;
    public RangeMessage5 e;
    public SharedMessage f;
    public BoolBytesMessage g;
    private int h;
    public String c = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"b", "h", "c", "d", "e", "f", "g"};
            result = newMessageInfo(defaultInstance, "\u0001\u0005\0\u0002\u00012\u0005\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0014\u1009\u0011\u001b\u1009\u00172\u1009)", objArr);
        } else if (ordinal == 3) {
            result = new CompositeMessage2();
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
        GeneratedMessageLite.registerDefaultInstance(CompositeMessage2.class, defaultInstance);
    }
}
