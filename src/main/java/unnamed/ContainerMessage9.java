package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ContainerMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContainerMessage9 DEFAULT_INSTANCE = new ContainerMessage9();
    public static final GeneratedMessageLite.GeneratedExtension CONTAINER_EXTENSION;
    // Field names are read by name through the message info.
    public ContainerContent c;
    private int d;
    private byte memoizedIsInitialized;

    private ContainerMessage9() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        Object instance;
        Object[] objArr;

        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    instance = null;
                } else {
                    instance = DEFAULT_INSTANCE;
                }
                memoizedIsInitialized = (byte) (instance == null ? 0 : 1);
                return null;
            case 2:
                objArr = new Object[]{"d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
            case 3:
                return new ContainerMessage9();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ContainerMessage9.class, DEFAULT_INSTANCE);
        CONTAINER_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 22644, WireFormat.FieldType.MESSAGE, ContainerMessage9.class);
    }
}
