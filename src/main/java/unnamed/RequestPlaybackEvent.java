package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestPlaybackEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestPlaybackEvent DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public int b;
    public int c;
    public Object d;
    public int e;
    public Object f;
    public int g;
    public Object h;
    public RequestMessage k;
    public EventList p;
    public int i;
    public Object j;
    private FlagMessage r;
    private byte memoizedIsInitialized = 2;
    public ProtobufList l;
    public ProtobufList m;
    public ByteString n;

    public ProtobufList o;
    public int q;

    private RequestPlaybackEvent() {
        this.c = 0;
        this.e = 0;
        this.g = 0;
        this.i = 0;
        this.l = emptyProtobufList();
        this.m = emptyProtobufList();
        this.n = ByteString.EMPTY;
        this.o = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(RequestPlaybackEvent.DEFAULT_INSTANCE, "\u0004\u0010\u0004\u0001\u0001\u0309\u0010\u0000\u0003\n\u0001\u1409\u0000\u0002\u041b\u0003;\u0000\u0004\u041b\u0005;\u0001\u0007\u100a\u0002\b\u043c\u0000\t\u043c\u0001\n\u041b\u000b;\u0002\f\u043c\u0002\r;\u0003\u000e\u043c\u0003\u000f\u1409\u0003\u0010\u1004\u0004\u0309\u1409\u0005", new Object[] { "d", "c", "f", "e", "h", "g", "j", "i", "b", "k", "l", NamedRecord.class, "m", NamedRecord.class, "n", CommandProto.class, CommandProto.class, "o", CommandProto.class, CommandProto.class, CommandProto.class, "p", "q", "r" });
            case 3:
                return new RequestPlaybackEvent();
            case 4:
                return new GeneratedMessageLite.Builder(RequestPlaybackEvent.DEFAULT_INSTANCE) {};
            case 5:
                return RequestPlaybackEvent.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(RequestPlaybackEvent.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RequestPlaybackEvent();
        registerDefaultInstance(RequestPlaybackEvent.class, RequestPlaybackEvent.DEFAULT_INSTANCE);
    }
}
