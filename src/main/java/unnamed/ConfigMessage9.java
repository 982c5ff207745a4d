package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigMessage9 DEFAULT_INSTANCE;
    public int b;
    public CommandSource d;
    public ShortsDraftText f;
    public ShortsDraftSource g;
    public EmbeddedMessage h;
    public int i;
    public CommandProto j;
    private ExtraMessage k;
    private byte memoizedIsInitialized = 2;
    public String c;
    public String e;

    private ConfigMessage9() {
        emptyProtobufList();
        this.c = "";
        this.e = "";
        emptyProtobufList();
    }

    static {
        ConfigMessage9 defaultInstance = new ConfigMessage9();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage9.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object object) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 2: // build message info
                Object[] objects = new Object[]{"b", "c", "d", "k", "e", "f", "g", "h", "i", FieldNumbers.configEnumVerifier, "j"};
                String info = "\u0004\t\0\u0001\u0002\u0012\t\0\0\u0003\u0002\u1008\0\u0005\u1009\u0003\t\u1409\u0007\n\u1008\b\u000b\u1009\t\r\u1409\n\u000e\u1009\u000b\u0011\u180c\u000e\u0012\u1409\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3: // new mutable instance
                return new ConfigMessage9();
            case 1: // set memoized is-initialized
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 0: // get memoized is-initialized
                return Byte.valueOf(this.memoizedIsInitialized);
        }
        return null;
    }
}
