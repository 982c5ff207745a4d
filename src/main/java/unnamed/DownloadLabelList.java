package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class DownloadLabelList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadLabelList DEFAULT_INSTANCE = new DownloadLabelList();
    // Field names must match the names listed in the message info.
    public int b;
    public DownloadLabelRecord d;
    public ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadLabelList.class, DEFAULT_INSTANCE);
    }

    private DownloadLabelList() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] fields = new Object[3];
                fields[0] = "b";
                fields[1] = "c";
                fields[2] = "d";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001A\u0002\u1009\u0000", fields);
            }
            case 3:
                return new DownloadLabelList();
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
