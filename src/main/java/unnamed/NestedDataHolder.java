package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedDataHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedDataHolder DEFAULT_INSTANCE;
    public int b;
    public NestedData c;

    static {
        DEFAULT_INSTANCE = new NestedDataHolder(0);
        GeneratedMessageLite.registerDefaultInstance(NestedDataHolder.class, DEFAULT_INSTANCE);
    }

    private NestedDataHolder() {}

    public NestedDataHolder(int i) {}

    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final java.lang.Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final java.lang.Object o, final java.lang.Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(NestedDataHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new java.lang.Object[] { "b", "c" });
            }
            case 3: {
                return new NestedDataHolder(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NestedDataHolder.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NestedDataHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
