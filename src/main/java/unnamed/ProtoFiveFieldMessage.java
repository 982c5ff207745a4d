package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoFiveFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoFiveFieldMessage DEFAULT_INSTANCE = new ProtoFiveFieldMessage();

    private int b;
    private MarkerProto c;
    private ItemList d;
    private ItemList e;
    private MarkerProto f;
    private byte memoizedIsInitialized = 2;

    private ProtoFiveFieldMessage() {
        // Return value is not stored.
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoFiveFieldMessage.class, DEFAULT_INSTANCE);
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
                        "f"
                };

                String types = "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409" +
                        "\u0001\u0005\u1409\u0003\u0006\u1409\u0004";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoFiveFieldMessage();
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
