package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtensionHolder5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionHolder5 defaultInstance;
    public static final GeneratedExtension sessionExtension;
    public int c;
    public Object e;
    public int f;
    public VideoDimensions g;
    public ExtensionContainer h;
    private CommandProto i;
    public int d = 0;
    private byte memoizedInitialized = 2;

    static {
        ExtensionHolder5 extensionHolder5 = new ExtensionHolder5();
        defaultInstance = extensionHolder5;
        GeneratedMessageLite.registerDefaultInstance(ExtensionHolder5.class, extensionHolder5);
        sessionExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, extensionHolder5, extensionHolder5, null, 73080600, FieldType.MESSAGE, ExtensionHolder5.class);
    }

    private ExtensionHolder5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objArr = {"e", "d", "c", "f", EnumVerifiers.extensionHolderFieldF, "g", "h", "i"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0006\u0001\u0001\u0001\b\u0006\0\0\u0002\u0001;\0\u0002\u180c\u0001\u0004\u1409\u0003\u0006\u1009\u0004\u0007;\0\b\u1409\u0005", objArr);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            } else {
                return new ExtensionHolder5();
            }
        }
        this.memoizedInitialized = obj == null ? (byte) 0 : 1;
        return null;
    }
}
