package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadPreferences DEFAULT_INSTANCE = new DownloadPreferences();
    // Field names must match the names listed in the message info.
    public int b;
    public int c = 4;
    public int d = 4;
    public int e = 1;

    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadPreferences.class, DEFAULT_INSTANCE);
    }

    private DownloadPreferences() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] fields = new Object[7];
                fields[0] = "b";
                fields[1] = "c";
                EnumVerifier verifier = EnumVerifiers.PREFERENCE_VERIFIER;
                fields[2] = verifier;
                fields[3] = "d";
                fields[4] = verifier;
                fields[5] = "e";
                fields[6] = EnumVerifiers.MODE_VERIFIER;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u180C\u0001\u0003\u180C\u0002", fields);
            }
            case 3:
                return new DownloadPreferences();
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
