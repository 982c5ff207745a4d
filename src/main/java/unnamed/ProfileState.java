package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProfileState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileState DEFAULT_INSTANCE;
    private int b;
    private CommonMessage c;
    private CommonMessage d;
    private CommonMessage e;
    private byte memoizedIsInitialized = 2;

    static {
        ProfileState defaultInstance = new ProfileState();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProfileState.class, defaultInstance);
    }

    private ProfileState() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ProfileState();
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
