package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelWrapper DEFAULT_INSTANCE = new PanelWrapper();

    private int b;

    private Endpoint3 c;

    private byte memoizedIsInitialized = 2;

    private PanelWrapper() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "b";
                objects[1] = "c";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\ue7f5\u178e\ue7f5\u178e\u0001\u0000\u0000\u0001\ue7f5\u178e\u1409\u0000", objects);
            case 3:
                return new PanelWrapper();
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
