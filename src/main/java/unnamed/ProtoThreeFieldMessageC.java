package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoThreeFieldMessageC extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoThreeFieldMessageC DEFAULT_INSTANCE = new ProtoThreeFieldMessageC();

    private int b;
    private ProtoAnyMessageD c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    private ProtoThreeFieldMessageC() {
        // Return value is not stored.
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoThreeFieldMessageC.class, DEFAULT_INSTANCE);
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
                        "d"
                };

                String types = "\u0001\u0002\0\u0001\u0001\u0004\u0002\0\0\u0002\u0001\u1409\0\u0004\u1409" +
                        "\u0001";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoThreeFieldMessageC();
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
