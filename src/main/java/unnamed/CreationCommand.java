package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CreationCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int c;
    public CreationCommandPayload d;
    public CreationState e;
    private byte memoizedIsInitialized = 2;
    public static final CreationCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension creationResponseExtension;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001",
                        new Object[]{"c", "d", "e"});
            case 3:
                return new CreationCommand();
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

    private CreationCommand() {
    }

    static {
        CreationCommand defaultInstance = new CreationCommand();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationCommand.class, defaultInstance);


        creationResponseExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                defaultInstance, defaultInstance, null, 1478, FieldType.MESSAGE,
                CreationCommand.class);
    }
}
