package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoNineFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNineFieldMessage DEFAULT_INSTANCE = new ProtoNineFieldMessage();

    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private ItemList g;
    private ColorRef h;
    private Settings i;
    private CommandProto j;
    private byte memoizedIsInitialized = 2;

    private ProtoNineFieldMessage() {
        // Return value is not stored.
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoNineFieldMessage.class, DEFAULT_INSTANCE);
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
                        "h",
                        "i",
                        "j"
                };

                String types = "\u0001\b\0\u0001\u0002\f\b\0\0\b\u0002\u1409\u0001\u0003\u1409\u0002\u0004" +
                        "\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\u0006\u000b\u1409\t" +
                        "\f\u1409\n";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoNineFieldMessage();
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
