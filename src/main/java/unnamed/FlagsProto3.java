package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsProto3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsProto3 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean d;

    static {
        FlagsProto3 defaultInstance = new FlagsProto3(0);
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FlagsProto3.class, defaultInstance);
    }

    private FlagsProto3() {
    }

    public FlagsProto3(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {

            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1007\u0001", new Object[]{
                        "b", "c",
                        FlagsEnumVerifiers.VERIFIER_7,
                        "d"
                });
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3:
                return new FlagsProto3(0);
            case 1:
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
