package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ElementCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementCommand DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public ElementProto c;
    private int d;
    private ElementProto e;
    private byte memoizedIsInitialized = 2;

    static {
        ElementCommand instance = new ElementCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementCommand.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 219123099, FieldType.MESSAGE, ElementCommand.class);
    }

    private ElementCommand() {
    }

    @Override // unnamed.LiteMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"d", "c", "e"});
            case 3:
                return new ElementCommand();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
