package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountFlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountFlagsMessage DEFAULT_INSTANCE;

    public int b;
    public boolean c = true;
    public boolean d = true;

    static {
        CountFlagsMessage countFlagsMessage = new CountFlagsMessage();
        GeneratedMessageLite.registerDefaultInstance(CountFlagsMessage.class, countFlagsMessage);
        DEFAULT_INSTANCE = countFlagsMessage;
    }

    private CountFlagsMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", new Object[]{"b", "c", "d"});
            }
            case 3:
                return new CountFlagsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
