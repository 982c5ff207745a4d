package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Choice3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Choice3 DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private Choice3() {
    }

    static {
        Choice3 choice3 = new Choice3();
        DEFAULT_INSTANCE = choice3;
        GeneratedMessageLite.registerDefaultInstance(Choice3.class, choice3);
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\ue528\u1ce2\ue18f\u3ee5\u0003\u0000\u0000\u0003\ue528\u1ce2\u043c\u0000\ueb11\u1f11\u043c\u0000\ue18f\u3ee5\u043c\u0000", new java.lang.Object[]{"c", "b", Region2.class, LargeRendererRequest.class, OfflineSettingsChoice.class});
            case 3:
                return new Choice3();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
