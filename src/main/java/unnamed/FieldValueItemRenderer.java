package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FieldValueItemRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FieldValueItemRenderer DEFAULT_INSTANCE = new FieldValueItemRenderer();
    public int b;
    public Object d;
    public FieldValue e;
    public int f;
    public int c = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(FieldValueItemRenderer.class, DEFAULT_INSTANCE);
    }

    private FieldValueItemRenderer() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int isInitialized = 1;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                break;
            case 2:
                Object[] fields = {"d", "c", "b", Dimensions3.class, "e", TaggedCounter.class, "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0003\u0007\u0004\u0000\u0000\u0001\u0003\u043c\u0000\u0004\u1009\u0002\u0006<\u0000\u0007\u100b\u0004", fields);
            case 3:
                return new FieldValueItemRenderer();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
