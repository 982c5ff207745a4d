package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessage DEFAULT_INSTANCE;
    // These field names are looked up by name through the message info in dynamicMethod.
    public int b;
    public int d;
    public String c = "";
    public ByteString e;
    public ProtobufList f;
    public ByteString g;
    public ByteString h;

    private ProtoMessage() {
        ByteString empty = ByteString.EMPTY;
        this.e = empty;
        this.f = GeneratedMessageLite.emptyProtobufList();
        this.g = empty;
        this.h = empty;
    }

    public final void ensureListMutable() {
        ProtobufList list = this.f;
        if (!list.isModifiable()) {
            this.f = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u1008\0\u0002\u100a\u0002\u0003\u001c\u0004\u100a\u0003\u0005\u100a\u0004\u0006\u1004\u0001", new Object[]{"b", "c", "e", "f", "g", "h", "d"});
            case 3:
                return new ProtoMessage();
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

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }
}
