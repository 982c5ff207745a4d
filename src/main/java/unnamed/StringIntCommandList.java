package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class StringIntCommandList extends GeneratedMessageLite implements MessageLiteOrBuilder {


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"d", "b", "c", CommandProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u041b", objects);
            case 3:
                return new StringIntCommandList();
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


    public static final StringIntCommandList DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        StringIntCommandList instance = new StringIntCommandList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StringIntCommandList.class, instance);
    }

    private StringIntCommandList() {
        this.b = "";
        this.c = emptyProtobufList();
    }

    // Field names must match the names listed in the message info.
    private int d;
    public String b; // field 1
    public ProtobufList c; // field 2
}
