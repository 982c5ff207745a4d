package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelEntry DEFAULT_INSTANCE = new LabelEntry();
    // Field names are read by name through the message info.
    public int b;
    public String c;

    private LabelEntry() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new LabelEntry();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(LabelEntry.class, DEFAULT_INSTANCE);
    }
}
