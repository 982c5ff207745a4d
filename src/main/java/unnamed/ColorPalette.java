package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

public final class ColorPalette extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    // Field names are referenced by the message info below.
    private int d;                                  // presence bits
    private byte memoizedIsInitialized = 2;
    public ByteString b = ByteString.EMPTY;         // field 2, bytes
    public ProtobufList c = emptyProtobufList();    // field 3, repeated Command

    public static final ColorPalette DEFAULT_INSTANCE = new ColorPalette();

    private ColorPalette() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"d", "b", "c", CommandProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0001\u0001\u0002\u100a\u0001\u0003\u041b", objArr);
            case 3:
                return new ColorPalette();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ColorPalette.class, DEFAULT_INSTANCE);
    }
}
