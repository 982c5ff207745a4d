package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedStateMessage DEFAULT_INSTANCE;
    public int b;
    public ValueProto c;
    public int d;

    private TimedStateMessage() {
    }

    public TimedStateMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(TimedStateMessage.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u180c\u0001", new Object[]{"b", "c", "d", DeviceVerifiers.timedStateVerifier});
        }
        case 3: {
            return new TimedStateMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(TimedStateMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return TimedStateMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(TimedStateMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new TimedStateMessage(0);
        GeneratedMessageLite.registerDefaultInstance(TimedStateMessage.class, TimedStateMessage.DEFAULT_INSTANCE);
    }
}
