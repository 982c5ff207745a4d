package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProtoMessageTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageTwo DEFAULT_INSTANCE = new ProtoMessageTwo();
    private int b;
    private NestedEntry c;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageTwo() {
        emptyProtobufList();
        ByteString bytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object casted, Object casted2) {
        int methodToInvoke = method.ordinal();

        Object casted3 = null;

        int conditionFlag = 1;

        switch (methodToInvoke) {
            case 0:
                casted3 = this.memoizedIsInitialized;
                break;

            case 1:
                this.memoizedIsInitialized = (casted == null) ? (byte) 0 : (byte) conditionFlag;
                break;

            case 3:
                casted3 = new ProtoMessageTwo();
                break;

            case 4:
                casted3 = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;

            case 5:
                casted3 = DEFAULT_INSTANCE;
                break;

            default:
                break;

            case 2:

                // Field names resolved reflectively from the message info
                Object[] objs = {
                        "b",
                        "c"
                };

                String info = "\u0004\u0001\0\u0001\u0006\u0006\u0001\0\0\u0001\u0006\u1409\u0001";

                casted3 = newMessageInfo(DEFAULT_INSTANCE, info, objs);
                break;

            case 6:

                casted3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return casted3;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageTwo.class, DEFAULT_INSTANCE);
    }
}
