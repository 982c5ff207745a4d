package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class DetailedCommandMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailedCommandMessage DEFAULT_INSTANCE;
    public DetailsMessage d;
    public ConfigMessage g;
    public int b;
    public RequestHeader c;
    public CommandProto e;
    public String l;
    public long f;
    public ProtobufList j;
    public String m;
    public ByteString n;
    public ByteString h;
    public ByteString k;
    private OptionsMessage p;
    private CommandProto o;
    public ProtobufList i;
    private byte memoizedIsInitialized = 2;

    static {
        DetailedCommandMessage DetailedCommandMessage = new DetailedCommandMessage();
        DEFAULT_INSTANCE = DetailedCommandMessage;
        GeneratedMessageLite.registerDefaultInstance(DetailedCommandMessage.class, DetailedCommandMessage);
    }

    private DetailedCommandMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.h = byteString;
        this.i = emptyProtobufList();
        this.j = emptyProtobufList();
        emptyProtobufList();
        this.k = byteString;
        this.l = "";
        this.m = "";
        this.n = byteString;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", "i", CueRangeContainer.class, "k", "j", CueRangeSetGroup.class, "l", "m", "o", "n", "p"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000e\0\u0001\u0001\u0309\u000e\0\u0002\u0007\u0001\u1409\0\u0002\u1409\u0001\u0006\u1409\u0004\u0007\u1002\u0005\b\u1009\u0006\n\u100a\b\u000b\u041b\r\u100a\t\u000f\u041b\u0010\u1008\u000b\u0011\u1008\f\u0013\u1409\r\u0015\u100a\u0010\u0309\u1409\u000e", objArr);
                return newMessageInfo;
            case 3:
                return new DetailedCommandMessage();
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
