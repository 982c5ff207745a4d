package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProtoListMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoListMessage2 DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private AttachmentMessage e;
    private TrailerMessage f;
    private byte memoizedIsInitialized;

    static {
        ProtoListMessage2 protoListMessage2 = new ProtoListMessage2();
        DEFAULT_INSTANCE = protoListMessage2;
        GeneratedMessageLite.registerDefaultInstance(ProtoListMessage2.class, protoListMessage2);
    }

    private ProtoListMessage2() {
        GeneratedMessageLite.emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
        GeneratedMessageLite.emptyIntList();
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\f\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\f\u1409\t", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new ProtoListMessage2();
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
