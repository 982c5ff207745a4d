package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoSevenFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoSevenFieldMessage DEFAULT_INSTANCE = new ProtoSevenFieldMessage();

    private int b;
    private BlockMessage c;
    private ProtoFourFieldMessageA d;
    private Quota e;
    private ProtoIntAndMessage f;
    private ProtoAnyMessageA g;
    private BlockMessage h;
    private byte memoizedIsInitialized = 2;

    private ProtoSevenFieldMessage() {
        // Return values are not stored.
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSevenFieldMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        "g",
                        "h"
                };

                String types = "\u0001\u0006\0\u0001\u0007\r\u0006\0\0\u0006\u0007\u1409\0\b\u1409\u0001\t" +
                        "\u1409\u0002\n\u1409\u0003\u000b\u1409\u0004\r\u1409\u0005";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoSevenFieldMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return null;
    }
}
