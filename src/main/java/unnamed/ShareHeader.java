package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShareHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareHeader defaultInstance;
    public static final GeneratedExtension shareHeaderExtension;
    private int c;
    private CommandProto d;
    private byte memoizedIsInitialized;

    private ShareHeader() {
        this.memoizedIsInitialized = 2;
    }

    // Ordinals: 0/1 memoized init state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"c", "d"};
                String info = "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareHeader();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        ShareHeader instance = new ShareHeader();
        defaultInstance = instance;
        registerDefaultInstance(ShareHeader.class, instance);
        shareHeaderExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                instance,
                instance,
                null,
                117735229,
                FieldType.MESSAGE,
                ShareHeader.class);
    }
}
