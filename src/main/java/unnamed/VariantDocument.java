package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantDocument extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VariantDocument defaultInstance;
    public int b;
    public String c;
    public Variant2 d;
    public Layout2 e;
    private byte memoizedIsInitialized = 2;

    static {
        VariantDocument instance;
        GeneratedMessageLite.registerDefaultInstance(VariantDocument.class, instance = new VariantDocument());
        defaultInstance = instance;
    }

    private VariantDocument() {
        this.c = "";
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : (byte) 1);
                yield null;
            }
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1008\0\u0002\u1009\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            case 3 -> new VariantDocument();
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }
}
