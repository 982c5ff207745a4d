package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ScheduleMessage() {
    }

    public ScheduleMessage(int i) {
    }

    public static final ScheduleMessage defaultInstance = new ScheduleMessage(0);
    public ScheduleDetail b;
    private int c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"c", "b"};
            result = newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\uf6f3\u1b92\uf6f3\u1b92\u0001\0\0\0\uf6f3\u1b92\u1009\0", objArr);
        } else if (ordinal == 3) {
            result = new ScheduleMessage(0);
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
        GeneratedMessageLite.registerDefaultInstance(ScheduleMessage.class, defaultInstance);
    }
}
