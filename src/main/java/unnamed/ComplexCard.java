package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ComplexCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComplexCard defaultInstance = new ComplexCard();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public Object e;
    public TextStyleItem f;
    public boolean h;
    public StyleSpec i;
    public boolean j;
    public boolean k;
    public CommandProto l;
    public CardState m;
    public VariantValue2 n;
    public RangeSpec o;
    private CommandProto q;
    public int d = 0;
    private byte memoizedIsInitialized = 2;
    public String g = "";
    public ByteString p = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ComplexCard.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 138681778, WireFormat.FieldType.MESSAGE, ComplexCard.class);
    }

    private ComplexCard() {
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
                Object[] objArr = {"e", "d", "c", "i", "g", "h", "j", "l", "m", "n", ShelfItem.class, "f", "o", "p", "k", "q"};
                return newMessageInfo(defaultInstance, "\u0004\u000e\u0001\u0001\u0001\u0011\u000e\u0000\u0000\u0007\u0001;\u0000\u0002\u1409\u0003\u0003\u1008\u0001\u0005\u1007\u0002\u0006\u1007\u0004\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n<\u0000\u000b\u1409\u0000\r\u1409\n\u000e\u100a\u000b\u0010\u1007\u0005\u0011\u1409\r", objArr);
            case 3:
                return new ComplexCard();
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
