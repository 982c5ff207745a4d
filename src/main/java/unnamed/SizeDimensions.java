package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizeDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {

    // Field names are referenced by the message info below.
    public int b;   // presence bits
    public int c;   // field 1, enum

    public static final SizeDimensions DEFAULT_INSTANCE = new SizeDimensions(0);

    private SizeDimensions() {
    }

    public SizeDimensions(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"b", "c", DimensionKind.VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objArr);
            case 3:
                return new SizeDimensions(0);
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
        GeneratedMessageLite.registerDefaultInstance(SizeDimensions.class, DEFAULT_INSTANCE);
    }
}
