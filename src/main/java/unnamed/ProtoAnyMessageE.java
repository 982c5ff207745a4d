package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoAnyMessageE extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoAnyMessageE DEFAULT_INSTANCE = new ProtoAnyMessageE();

    private int b;
    private Locale2 c;
    private byte memoizedIsInitialized = 2;

    private ProtoAnyMessageE() {

    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoAnyMessageE.class, DEFAULT_INSTANCE);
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
                        "c"
                };

                String types = "\u0001\u0001\0\u0001\uee5d\u21e7\uee5d\u21e7\u0001\0\0\u0001\uee5d\u21e7" +
                        "\u1409\0";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoAnyMessageE();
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
