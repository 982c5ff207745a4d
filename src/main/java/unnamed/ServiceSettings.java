package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public SubMessage d;
    public SubMessage e;
    public Internal.ProtobufList f;
    public Internal.ProtobufList g;
    private SettingsDetail h;
    private EntryMetadata i;
    private CommandProto j;
    private byte memoizedIsInitialized = 2;
    public static final ServiceSettings DEFAULT_INSTANCE;

    private ServiceSettings() {
        this.f = emptyProtobufList();
        this.g = emptyProtobufList();
        // Reads the shared default value; the result is not kept.
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0002\u000e\b\0\u0002\u0006\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0006\u001b\t\u1409\u0006\n\u180c\0\u000b\u1409\u0007\u000e\u1409\t", new Object[]{"b", "d", "e", "f", RouteEntry.class, "g", PairValue2.class, "h", "c", SettingsKind.VERIFIER, "i", "j"});
            case 3:
                return new ServiceSettings();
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
        ServiceSettings defaultInstance = new ServiceSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServiceSettings.class, defaultInstance);
    }
}
