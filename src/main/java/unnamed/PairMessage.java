package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PairMessage() {}

    public int b = 0;
    // Value of the oneof; b tells which case is set.
    public Object c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "c", "b", RatioMessage.class, CoordinateMessage.class
                };
                String info = "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new PairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final PairMessage DEFAULT_INSTANCE;

    static {
        PairMessage instance = new PairMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PairMessage.class, instance);
    }
}
