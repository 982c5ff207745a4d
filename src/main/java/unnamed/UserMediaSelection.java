package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class UserMediaSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UserMediaSelection DEFAULT_INSTANCE = new UserMediaSelection();
    // Field names b, c, d and e are looked up by the message info.
    public int b;
    public int c;
    public Timestamp d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList e = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserMediaSelection.class, DEFAULT_INSTANCE);
    }

    private UserMediaSelection() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", EnumRangeValidator.TRACK_VALIDATOR_17, "d", "e", MediaValue.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u180c\u0000\u0003\u1009\u0001\u0004\u041b", objArr);
            case 3:
                return new UserMediaSelection();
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
