package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DownloadState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadState DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema below.
    public int b;
    // Value of the oneof whose case is held in c.
    public Object d;
    public StatusInfo f;
    public boolean g;
    public int h;
    public DownloadStateDetails i;
    public boolean j;
    public boolean k;
    public DownloadStateMetadata m;
    public int c = 0;
    public String e;
    public ByteString l;

    private DownloadState() {
        e = "";
        l = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[14];
                objects[0] = "d";
                objects[1] = "c";
                objects[2] = "b";
                objects[3] = "e";
                objects[4] = StreamFormat.class;
                objects[5] = "f";
                objects[6] = "g";
                objects[7] = "h";
                objects[8] = "i";
                objects[9] = "j";
                objects[10] = "k";
                objects[11] = "l";
                objects[12] = "m";
                objects[13] = ErrorInfo.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0001\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u003c\u0000\u0003\u1009\u0001\u0004\u1007\u0002\u0005\u1004\u0003\u0006\u1009\u0004\u0007\u1007\u0005\b\u1007\u0006\t\u100a\u0007\n\u1009\b\u000b\u003c\u0000", objects);
            case 3:
                return new DownloadState();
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
        DownloadState defaultInstance = new DownloadState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DownloadState.class, defaultInstance);
    }
}
