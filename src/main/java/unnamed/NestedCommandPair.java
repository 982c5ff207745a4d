package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class NestedCommandPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandPair DEFAULT_INSTANCE;

    static {
        final NestedCommandPair default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(NestedCommandPair.class, default_INSTANCE = new NestedCommandPair());
        DEFAULT_INSTANCE = default_INSTANCE;


        GeneratedExtension newSingularGeneratedExtension = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, default_INSTANCE, default_INSTANCE, null, 1830, FieldType.MESSAGE, NestedCommandPair.class);
        commandPairExtension = newSingularGeneratedExtension;
    }

    public static final GeneratedExtension commandPairExtension;
    private byte memoizedIsInitialized;
    private int c;

    private CommandProto d;

    private CommandProto e;
    private NestedCommandPair() {
        super();
        memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(NestedCommandPair.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "c", "d", "e" });
            case 4:
                return new GeneratedMessageLite.Builder(NestedCommandPair.DEFAULT_INSTANCE) {};
            case 3:
                return new NestedCommandPair();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return NestedCommandPair.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
