package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedTimedRangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedTimedRangeMessage DEFAULT_INSTANCE;

    // Field names are bound by name through the message info in dynamicMethod.
    public RangeMessage d;
    
    public int b;
    
    public long c;

    static {
        NestedTimedRangeMessage defaultInstance = new NestedTimedRangeMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NestedTimedRangeMessage.class, defaultInstance);
    }

    private NestedTimedRangeMessage() {}

    public NestedTimedRangeMessage(int unused) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] names = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u1002\u0000\u0004\u1009\u0001", (Object[]) names);
            case 3:
                return new NestedTimedRangeMessage(0);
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
}
