package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ContentEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentEntityProto DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";
    public CommandProto e;
    public ProtobufList f;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ContentEntityProto contentEntityProto = new ContentEntityProto();
        DEFAULT_INSTANCE = contentEntityProto;
        registerDefaultInstance(ContentEntityProto.class, contentEntityProto);
    }

    private ContentEntityProto() {
        this.f = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        Object result = null;
        Object[] objects;
        switch (methodToInvoke.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                objects = new Object[]{"b", "c", "d", "e", "f", AssetDataProto.class};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\u0001\u0001\u0001\u1008\0\u0003\u1008\u0001\u0004\u1409\u0003\u0005\u001b", objects);
                break;
            case 3:
                result = new ContentEntityProto();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
