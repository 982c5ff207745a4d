package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureGroups extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FeatureGroups DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private FeatureSet c;
    private int b;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new FeatureGroups();
        registerDefaultInstance(FeatureGroups.class, DEFAULT_INSTANCE);
    }

    private FeatureGroups() {
        emptyProtobufList();
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            default:
                return null;

            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg1 == null ? (byte) 0 : (byte) 1);
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new FeatureGroups();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
