package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoFourFieldMessageA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoFourFieldMessageA DEFAULT_INSTANCE = new ProtoFourFieldMessageA();

    private int b;
    private LinkedPairMessage c;
    private ResponseBundle d;
    private ProtoThreeFieldMessageA e;
    private byte memoizedIsInitialized = 2;

    private ProtoFourFieldMessageA() {

    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoFourFieldMessageA.class, DEFAULT_INSTANCE);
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

                String types = "\u0001\u0003\0\u0001\uf2a1\u264b\uef42\u3049\u0003\0\0\u0003\uf2a1\u264b" +
                        "\u1409\0\ue264\u2a5d\u1409\u0001\uef42\u3049\u1409\u0002";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoFourFieldMessageA();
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
