package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadTimestampRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadTimestampRecord DEFAULT_INSTANCE = new DownloadTimestampRecord();
    // Field names must match the names listed in the message info.
    public int b;
    public long d;
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadTimestampRecord.class, DEFAULT_INSTANCE);
    }

    private DownloadTimestampRecord() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] fields = new Object[3];
                fields[0] = "b";
                fields[1] = "c";
                fields[2] = "d";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001", fields);
            }
            case 3:
                return new DownloadTimestampRecord();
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
