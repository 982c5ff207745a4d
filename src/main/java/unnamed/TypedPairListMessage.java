package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class TypedPairListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedPairListMessage DEFAULT_INSTANCE;
    public ProtobufList d = emptyProtobufList();
    public int b;
    private int f;
    public int c;
    public ByteString e = ByteString.EMPTY;

    static {
        TypedPairListMessage TypedPairListMessage = new TypedPairListMessage();
        DEFAULT_INSTANCE = TypedPairListMessage;
        GeneratedMessageLite.registerDefaultInstance(TypedPairListMessage.class, TypedPairListMessage);
    }

    private TypedPairListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal() - 2) {
            case -2: return (byte) 1;
            case 0:
                Object[] objArr = {"f", "b", KindVerifiers.RANGE_4, "c", "d", StringPairMessage.class, "e"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u180c\0\u0002\u1004\u0001\u0003\u001b\u0004\u100a\u0002", objArr);
                return newMessageInfo;
            case 1:
                return new TypedPairListMessage();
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
