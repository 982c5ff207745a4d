package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantValue2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VariantValue2 defaultInstance = new VariantValue2();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(VariantValue2.class, defaultInstance);
    }

    private VariantValue2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = obj == null;
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"c", "b", Attachment6.class, Attachment5.class, ThreeFieldMessage4.class, EmptyMessage4.class, RangeMessage.class, EmptyMessage5.class, EmptyRequest8.class, EmptyMessage6.class, EmptyMessage7.class, EmptyMessage8.class};
                return newMessageInfo(defaultInstance, "\u0004\n\u0001\u0000\u0001\u000b\n\u0000\u0000\u0005\u0001\u043c\u0000\u0002\u043c\u0000\u0003\u043c\u0000\u0004\u043c\u0000\u0005<\u0000\u0006\u043c\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000", objArr);
            case 3:
                return new VariantValue2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
