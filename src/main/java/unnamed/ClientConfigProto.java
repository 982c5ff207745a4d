package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ClientConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientConfigProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension configExtension;
    private int f;
    public ByteString c;
    public Internal.ProtobufList d;
    public String e;
    private byte memoizedIsInitialized = 2;

    private ClientConfigProto() {
        this.c = ByteString.EMPTY;
        this.d = emptyProtobufList();
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = '\u0001';
        Object obj3 = null;
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = '\u0000';
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                objArr = new Object[]{"f", "c", "d", CommandProto.class, "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u100a\u0000\u0002\u041b\u0003\u1008\u0001", objArr);
            case 3:
                return new ClientConfigProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }

    static {
        ClientConfigProto clientConfigProto = new ClientConfigProto();
        DEFAULT_INSTANCE = clientConfigProto;
        GeneratedMessageLite.registerDefaultInstance(ClientConfigProto.class, clientConfigProto);
        configExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, clientConfigProto, clientConfigProto, null, 120929770, WireFormat.FieldType.MESSAGE, ClientConfigProto.class);
    }
}
