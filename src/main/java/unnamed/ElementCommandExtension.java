package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ElementCommandExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementCommandExtension defaultInstance = new ElementCommandExtension();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    private int c;
    private ElementProto d;
    private CommandProto e;
    private byte memoizedIsInitialized;

    private ElementCommandExtension() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int i = 1;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                Byte b;
                if (arg1 == null) {
                    b = Byte.valueOf((byte) 0);
                } else {
                    b = Byte.valueOf((byte) i);
                }
                this.memoizedIsInitialized = b.byteValue();
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0002\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"c", "d", "e"});
            case 3:
                return new ElementCommandExtension();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ElementCommandExtension.class, defaultInstance);
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(commandProto, defaultInstance, defaultInstance, null, 1184, WireFormat.FieldType.MESSAGE, ElementCommandExtension.class);
    }
}
