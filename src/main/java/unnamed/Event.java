package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Event extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Event DEFAULT_INSTANCE = new Event();
    public int b;
    public int c;
    public long d;
    public ExtensionHost e;
    public Details f;
    public EventAttachment g;
    public Batch h;
    public Internal.ProtobufList i;
    public Summary j;
    public double k;
    private byte isInitialized = 2;

    private Event() {
        ByteString emptyBytes = ByteString.EMPTY;
        this.i = GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyLongList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return isInitialized;
            case 1:
                isInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objects = new Object[]{"b", "f", "g", "h", "i", Label.class, "k", "c", EnumVerifiers.eventVerifier, "d", "e", "j"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0002\u0010\t\0\u0001\u0002\u0002\u1009\u0005\u0003\u1409\u0006\u0007\u1009\u0007\t\u001b\u000b\u1000\u000b\f\u180c\0\r\u1002\u0001\u000e\u1409\u0002\u0010\u1009\t", objects);
            case 3:
                return new Event();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }
}
