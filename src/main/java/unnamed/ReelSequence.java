package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ReelSequence extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReelSequence defaultInstance = new ReelSequence();
    public static final GeneratedExtension reelSequenceExtension;
    public Dimensions3 c;
    public NestedMessage d;
    public NestedMessage e;
    public NestedMessage f;
    public Dimensions3 g;
    public Dimensions3 h;
    public ExtensionContainer i;
    public Dimensions3 j;
    public NestedMessage k;
    public ExtensionContainer l;
    public ExtensionContainer m;
    public NestedMessage n;
    public NestedMessage o;
    private int p;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ReelSequence.class, defaultInstance);
        reelSequenceExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                ExtensionContainer.DEFAULT_INSTANCE, defaultInstance,
                defaultInstance, null, 2366, FieldType.MESSAGE,
                ReelSequence.class);
    }

    private ReelSequence() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        byte b = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(defaultInstance,
                        "\u0004\r\0\u0001\u0001\r\r\0\0\r\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\b\t\u1409\t\n\u1409\n\u000b\u1409\u0005\f\u1409\u000b\r\u1409\f",
                        new Object[]{
                                "p",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g",
                                "i",
                                "j",
                                "k",
                                "l",
                                "m",
                                "h",
                                "n",
                                "o"
                        });
            case 3:
                return new ReelSequence();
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
