package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TitledEntry() {
    }

    public static final TitledEntry DEFAULT_INSTANCE;
    public String c = "";
    public String d = "";
    public int b;

    static {
        TitledEntry defaultInstance = new TitledEntry();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TitledEntry.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                        new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new TitledEntry();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
