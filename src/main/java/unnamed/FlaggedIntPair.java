package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlaggedIntPair extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FlaggedIntPair DEFAULT_INSTANCE = new FlaggedIntPair(0);
    public int b;
    public int c;
    public int d;
    public boolean e;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(FlaggedIntPair.class, DEFAULT_INSTANCE);
    }

    private FlaggedIntPair() {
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
                        "d",
                        "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1007\u0002", objArr);
            case 3:
                return new FlaggedIntPair(0);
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

    public FlaggedIntPair(int i) {
    }
}
