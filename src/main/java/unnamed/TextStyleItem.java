package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextStyleItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextStyleItem defaultInstance = new TextStyleItem();
    public int b;
    public StyleSpec c;
    public boolean e;
    public int f;
    public Flags g;
    private byte memoizedIsInitialized = 2;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TextStyleItem.class, defaultInstance);
    }

    private TextStyleItem() {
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
                Object[] objArr = {"b", "c", "d", "e", "f", RangeEnumVerifier.RANGE_10, "g"};
                return newMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u1008\u0001\u0004\u1007\u0002\u0005\u180c\u0003\u0006\u1009\u0004", objArr);
            case 3:
                return new TextStyleItem();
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
