package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ContainerMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContainerMessage4 DEFAULT_INSTANCE = new ContainerMessage4();
    public static final GeneratedMessageLite.GeneratedExtension containerExtension;
    public Object d;
    public int c = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ContainerMessage4.class, DEFAULT_INSTANCE);
        containerExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 192838928, WireFormat.FieldType.MESSAGE, ContainerMessage4.class);
    }

    private ContainerMessage4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"d", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0001\0\u0001\u0005\u0005\0\0\0\u0001=\0\u0002=\0\u0003=\0\u0004=\0\u0005=\0", objArr);
            case 3:
                return new ContainerMessage4();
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
