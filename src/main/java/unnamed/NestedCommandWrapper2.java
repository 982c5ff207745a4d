package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class NestedCommandWrapper2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandWrapper2 DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;

    static {
        final NestedCommandWrapper2 default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(NestedCommandWrapper2.class, default_INSTANCE = new NestedCommandWrapper2());
        DEFAULT_INSTANCE = default_INSTANCE;
        final NestedCommandWrapper2 default_INSTANCE2 = NestedCommandWrapper2.DEFAULT_INSTANCE;
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, default_INSTANCE2, default_INSTANCE2, null, 2086, FieldType.MESSAGE, NestedCommandWrapper2.class);
    }

    public CommandProto d;
    public int c;

    private CommandProto e;
    private byte memoizedIsInitialized;

    private NestedCommandWrapper2() {
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(NestedCommandWrapper2.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "c", "e", "d" });
            case 4:
                return new GeneratedMessageLite.Builder(NestedCommandWrapper2.DEFAULT_INSTANCE) {};
            case 3:
                return new NestedCommandWrapper2();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return NestedCommandWrapper2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
