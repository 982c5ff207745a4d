package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountedStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedStateMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    private CountedStateMessage() {
    }

    public CountedStateMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(CountedStateMessage.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u180c\u0001", new Object[]{"b", "c", "d", DeviceVerifiers.countedStateVerifier});
        }
        case 3: {
            return new CountedStateMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(CountedStateMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return CountedStateMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(CountedStateMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new CountedStateMessage(0);
        GeneratedMessageLite.registerDefaultInstance(CountedStateMessage.class, CountedStateMessage.DEFAULT_INSTANCE);
    }
}
