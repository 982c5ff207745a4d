package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.ByteString;

public final class ShapeVersion extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ShapeVersion DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int c;
    public ShapeData d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShapeVersion.class, DEFAULT_INSTANCE = new ShapeVersion());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, ShapeVersion.DEFAULT_INSTANCE, ShapeVersion.DEFAULT_INSTANCE, null, 1011, FieldType.MESSAGE, ShapeVersion.class);
    }

    private ShapeVersion() {
        // Reads the shared default; the value is not kept.
        final ByteString sharedDefault = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new ShapeVersion();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ShapeVersion.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ShapeVersion.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(ShapeVersion.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[] { "c", "d" });
            }
        }
    }
}
