package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationState DEFAULT_INSTANCE;
    private StateEntry f;
    private StateEntry e;
    private int b;
    private NotificationPart c;
    private StateEntry g;
    private NotificationPart d;
    private StateEntry h;
    private byte memoizedIsInitialized = 2;

    private NotificationState() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0 get / 1 set memoized isInitialized, 2 message info, 3 new instance, 4 builder,
        // 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0002\f\u0006\0\0\u0006\u0002\u1409\0\u0003\u1409\u0001\u0005\u1409\u0003\u0006\u1409\u0004\n\u1409\t\f\u1409\b", new Object[]{"b", "c", "d", "e", "f", "h", "g"});
            case 3:
                return new NotificationState();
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
        NotificationState notificationState = new NotificationState();
        DEFAULT_INSTANCE = notificationState;
        registerDefaultInstance(NotificationState.class, notificationState);
    }
}
