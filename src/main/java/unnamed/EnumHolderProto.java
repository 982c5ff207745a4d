package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumHolderProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are looked up by name through the message info strings.
    private int b;
    private DetailContainer c;


    private byte memoizedIsInitialized = 2;
    public static final EnumHolderProto DEFAULT_INSTANCE;

    private EnumHolderProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        switch (method.ordinal()) {
            default:
                break;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg0 == null ? 0 : 1));
                break;
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 2:
                Object[] objects = {"b", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf492\u4933\uf492\u4933\u0001\0\0\u0001\uf492\u4933\u1409\0", objects);
                break;
            case 3:
                result = new EnumHolderProto();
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

    static {
        EnumHolderProto defaultInstance = new EnumHolderProto();
        GeneratedMessageLite.registerDefaultInstance(EnumHolderProto.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
