package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageSix extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageSix DEFAULT_INSTANCE = new ProtoMessageSix();
    private int b;
    private NestedEntry c;
    private NestedEntry d;
    private NestedEntry e;
    private NestedEntry f;
    private DetailEntry g;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageSix() {}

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
                casted3 = new ProtoMessageSix();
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
                        "d",
                        "e",
                        "f",
                        "g"
                };

                String info = "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005";

                casted3 = newMessageInfo(DEFAULT_INSTANCE, info, objs);
                break;

            case 6:

                casted3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return casted3;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageSix.class, DEFAULT_INSTANCE);
    }
}
