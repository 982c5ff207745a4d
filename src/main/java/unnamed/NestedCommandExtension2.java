package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class NestedCommandExtension2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandExtension2 DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    // Field names must match the names passed to newMessageInfo.
    public int c;
    public CommandProto d;

    private byte memoizedIsInitialized = 2;

    private NestedCommandExtension2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
            case 3:
                return new NestedCommandExtension2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        NestedCommandExtension2 c = new NestedCommandExtension2();
        DEFAULT_INSTANCE = c;
        GeneratedMessageLite.registerDefaultInstance(NestedCommandExtension2.class, c);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 200453700, WireFormat.FieldType.MESSAGE, NestedCommandExtension2.class);
    }
}
