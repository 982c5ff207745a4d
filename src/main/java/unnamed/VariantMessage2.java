package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VariantMessage2 DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte initialized = 2;

    static {
        VariantMessage2 variantMessage2 = new VariantMessage2();
        DEFAULT_INSTANCE = variantMessage2;
        GeneratedMessageLite.registerDefaultInstance(VariantMessage2.class, variantMessage2);
    }

    private VariantMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.initialized);
        }
        if (ordinal == 1) {
            this.initialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"c", "b", EmptyMessageThree2.class, VariantOption2Message.class, PlaceholderMessageY.class, PlaceholderMessageZ.class, VariantOption5Message.class, VariantOption7Message.class, VariantOption9Message.class, VariantOption11Message.class, PlaceholderMessageAlt.class, VariantOption13Message.class, VariantOption14Message.class, VariantOption15Message.class, VariantOption16Message.class, VariantOption17Message.class, EmptyPayload2.class, VariantOption19Message.class, PlaceholderMessage2.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\u0001\u0000\u0001\u0014\u0011\u0000\u0000\u0001\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0007<\u0000\t<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011\u043c\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000", objects);
        }
        if (ordinal == 3) {
            return new VariantMessage2();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
}
