package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class StatusInfoResponseEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private int b;
    private StatusInfo2 c;

    private StatusInfoResponseEnvelope() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return MEMOIZED_IS_INITIALIZED;
            case 1:
                MEMOIZED_IS_INITIALIZED = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "b",
                        "c"
                };
                String info = "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new StatusInfoResponseEnvelope();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private byte MEMOIZED_IS_INITIALIZED = (byte) 2;
    public static final StatusInfoResponseEnvelope DEFAULT_INSTANCE;

    static {
        StatusInfoResponseEnvelope instance = new StatusInfoResponseEnvelope();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(StatusInfoResponseEnvelope.class, instance);
    }
}
