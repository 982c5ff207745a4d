package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnsignedIntPair extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final UnsignedIntPair DEFAULT_INSTANCE = new UnsignedIntPair(0);
    public int b;
    public int c;
    public int d;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(UnsignedIntPair.class, DEFAULT_INSTANCE);
    }

    private UnsignedIntPair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        "c",
                        "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u100b\u0001", objArr);
            case 3:
                return new UnsignedIntPair(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public UnsignedIntPair(int i) {
    }
}
