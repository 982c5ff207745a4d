package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private FlagMessage() {}

    public FlagMessage(int i) {}

    public boolean b;

    // Presence bits of the optional fields.
    private int c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "c", "b"
                };
                String info = "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1007\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new FlagMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final FlagMessage DEFAULT_INSTANCE;

    static {
        FlagMessage instance = new FlagMessage(0);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlagMessage.class, instance);
    }
}
