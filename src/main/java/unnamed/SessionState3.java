package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SessionState3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionState3 DEFAULT_INSTANCE;
    private int b;
    private CommonMessage c;
    private DeviceMessage d;
    private CommonMessage e;
    private CommandProto f;
    private CommonMessage g;
    private CommonMessage h;
    private CommonMessage i;
    private CommonMessage j;
    private SessionExtra k;
    private AttributesMessage l;
    private CommonMessage m;
    private DetailMessage n;
    private CommonMessage o;
    private ProtoAnyMessageC p;
    private CommandProto q;
    private byte memoizedIsInitialized = 2;

    static {
        SessionState3 defaultInstance = new SessionState3();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SessionState3.class, defaultInstance);
    }

    private SessionState3() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0002\u001b\u000f\u0000\u0000\u000f\u0002\u1409\u0001\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\t\n\u1409\n\r\u1409\u0004\u000e\u1409\u0011\u0010\u1409\u0012\u0011\u1409\b\u0013\u1409\u000b\u0014\u1409\u0002\u0018\u1409\u0013\u0019\u1409\f\u001b\u1409\u0014", new Object[]{"b", "c", "f", "g", "h", "j", "k", "e", "n", "o", "i", "l", "d", "p", "m", "q"});
            case 3:
                return new SessionState3();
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
