package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProtoMessageTagEight extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageTagEight DEFAULT_INSTANCE = new ProtoMessageTagEight();
    private int b;
    private NestedEntry c;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageTagEight() {
        emptyProtobufList();
        emptyIntList();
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
                casted3 = new ProtoMessageTagEight();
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

                String info = "\u0004\u0001\0\u0001\b\b\u0001\0\0\u0001\b\u1409\u0001";

                casted3 = newMessageInfo(DEFAULT_INSTANCE, info, objs);
                break;

            case 6:

                casted3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return casted3;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageTagEight.class, DEFAULT_INSTANCE);
    }
}
