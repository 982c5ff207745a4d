package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoThreeFieldMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoThreeFieldMessageB DEFAULT_INSTANCE = new ProtoThreeFieldMessageB();

    private int b;
    private CommandProto c;
    private ItemList d;
    private byte memoizedIsInitialized = 2;

    private ProtoThreeFieldMessageB() {

    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoThreeFieldMessageB.class, DEFAULT_INSTANCE);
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

                String types = "\u0001\u0002\0\u0001\u0002\u0005\u0002\0\0\u0002\u0002\u1409\u0001\u0005" +
                        "\u1409\u0004";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoThreeFieldMessageB();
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
