package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailedEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailedEntry DEFAULT_INSTANCE = new DetailedEntry();
    // Field names are read by name through the message info.
    public int b;
    public int c;
    public String d;
    public String e;

    private DetailedEntry() {
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"b", "c", RangeEnumVerifier.RANGE_4, "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003\u1008\u0002", objArr);
            case 3:
                return new DetailedEntry();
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
        GeneratedMessageLite.registerDefaultInstance(DetailedEntry.class, DEFAULT_INSTANCE);
    }
}
