package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProtoMessagePair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessagePair DEFAULT_INSTANCE = new ProtoMessagePair();
    private int b;
    private WrapperEntry c;
    private OwnerEntry d;
    private byte memoizedIsInitialized = 2;

    private ProtoMessagePair() {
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
                casted3 = new ProtoMessagePair();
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
                        "c",
                        "d"
                };

                String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001";

                casted3 = newMessageInfo(DEFAULT_INSTANCE, info, objs);
                break;

            case 6:

                casted3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return casted3;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessagePair.class, DEFAULT_INSTANCE);
    }
}
