package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoFourFieldMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoFourFieldMessageB DEFAULT_INSTANCE = new ProtoFourFieldMessageB();

    private int b;
    private ItemList c;
    private ItemList d;
    private BlockMessage e;
    private byte memoizedIsInitialized = 2;

    private ProtoFourFieldMessageB() {

    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoFourFieldMessageB.class, DEFAULT_INSTANCE);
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
                        "e"
                };

                String types = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409" +
                        "\u0001\u0003\u1409\u0002";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoFourFieldMessageB();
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
