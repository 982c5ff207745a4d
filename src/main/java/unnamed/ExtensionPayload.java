package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.ByteString;

public final class ExtensionPayload extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final ExtensionPayload DEFAULT_INSTANCE = new ExtensionPayload();
    public static final GeneratedExtension extension;
    // Field names below are referenced by name in the message info.
    public String d = "";
    public int c;
    public ByteString e = ByteString.EMPTY;
    public Internal.ProtobufList f = emptyProtobufList();
    public long g;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtensionPayload.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Options.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 426171394, FieldType.MESSAGE, ExtensionPayload.class);
    }

    private ExtensionPayload() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u001a\u0004\u1002\u0002", new Object[]{"c", "d", "e", "f", "g"});
            case 3:
                return new ExtensionPayload();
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
