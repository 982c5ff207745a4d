package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class NamedPairListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedPairListMessage DEFAULT_INSTANCE;
    public int b;
    public boolean f;
    public String c = "";
    public ProtobufList d = emptyProtobufList();
    public ByteString e = ByteString.EMPTY;

    static {
        NamedPairListMessage NamedPairListMessage = new NamedPairListMessage();
        DEFAULT_INSTANCE = NamedPairListMessage;
        GeneratedMessageLite.registerDefaultInstance(NamedPairListMessage.class, NamedPairListMessage);
    }

    private NamedPairListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal() - 2) {
            case -2: return (byte) 1;
            case 0:
                Object[] objArr = {"b", "c", "d", StringPairMessage.class, "e", "f"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1008\0\u0002\u001b\u0003\u100a\u0001\u0004\u1007\u0002", objArr);
                return newMessageInfo;
            case 1:
                return new NamedPairListMessage();
            case 2:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3:
                return DEFAULT_INSTANCE;
            case 4:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
