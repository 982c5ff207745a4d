package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SettingsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsResponse DEFAULT_INSTANCE = new SettingsResponse();

    public ResponseContext c;
    public int b;
    public CommandList f;
    public ByteString g;
    public ProtobufList d = emptyProtobufList();
    private CommandList h;
    private ResponseExtras i;
    private byte memoizedIsInitialized = 2;
    public String e = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsResponse.class, DEFAULT_INSTANCE);
    }

    private SettingsResponse() {
        ByteString defaultCert = ByteString.EMPTY;
        this.g = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Schema read by the protobuf runtime; the names refer to this class's fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0309\u0007\u0000\u0001\u0005\u0001\u1409\u0000\u0003\u041b\u0007\u1409\u0005\b\u100a\u0007\t\u1008\u0001\n\u1409\u0006\u0309\u1409\b", new Object[]{"b", "c", "d", SettingsEntry.class, "f", "g", "e", "h", "i"});
            case 3:
                return new SettingsResponse();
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
