package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final  class ExtensibleMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final ExtensibleMessage DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    // Field names must match the names listed in the message info.
    public Internal.ProtobufList d;
    public CommandProto e;
    public int c;
    private byte memoizedIsInitialized;

    static {
        ExtensibleMessage defaultMessage = new ExtensibleMessage();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(ExtensibleMessage.class, defaultMessage);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                15389,
                WireFormat.FieldType.MESSAGE,
                ExtensibleMessage.class);
    }

    private ExtensibleMessage() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[] {
                        "c",
                        "d", ItemWrapper2.class,
                        "e"
                };
                String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u041b\u0002\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ExtensibleMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
