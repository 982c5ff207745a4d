package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntryMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean c;

    private EntryMessage3() {
    }

    public static final EntryMessage3 DEFAULT_INSTANCE = new EntryMessage3(0);

    static {
        registerDefaultInstance(EntryMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", args2);
            }
            case 3 -> new EntryMessage3(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public EntryMessage3(int i) {
    }
}
