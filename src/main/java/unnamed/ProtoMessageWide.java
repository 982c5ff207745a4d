package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageWide extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageWide DEFAULT_INSTANCE = new ProtoMessageWide();
    private int b;
    private ExtraEntry c;
    private DetailEntry d;
    private DetailEntry e;
    private ExtraEntry f;
    private DetailEntry g;
    private DetailEntry h;
    private ExtraEntry i;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageWide() {
        emptyProtobufList();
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
                casted3 = new ProtoMessageWide();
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
                        "f",
                        "g",
                        "h",
                        "i",
                        "d",
                        "e"
                };

                String info = "\u0004\u0007\0\u0001\u0002\n\u0007\0\0\u0007\u0002\u1409\u0001\u0003\u1409\u0005\u0004\u1409\u0006\u0005\u1409\u0007\u0006\u1409\b\u0007\u1409\u0002\n\u1409\u0003";

                casted3 = newMessageInfo(DEFAULT_INSTANCE, info, objs);
                break;

            case 6:

                casted3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return casted3;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageWide.class, DEFAULT_INSTANCE);
    }
}
