package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedPayload2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int c;
    public AppConfig d;

    private ExtendedPayload2() {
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
                        "c",
                        "d"
                };
                String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ExtendedPayload2();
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
    public static final ExtendedPayload2 DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        ExtendedPayload2 instance = new ExtendedPayload2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ExtendedPayload2.class, instance);
        CommandProto messageDef = CommandProto.DEFAULT_INSTANCE;
        EXTENSION = newSingularGeneratedExtension(
                messageDef,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                152893416,
                FieldType.MESSAGE,
                ExtendedPayload2.class);
    }
}
