package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProfileSettings5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileSettings5 DEFAULT_INSTANCE = new ProfileSettings5();
    // Field names are resolved by name from the message info below.
    private int b;
    private SubMessage c;
    private SubMessage d;
    private ExtraMessage e;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileSettings5.class, DEFAULT_INSTANCE);
    }

    private ProfileSettings5() {
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\t\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\t\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ProfileSettings5();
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
