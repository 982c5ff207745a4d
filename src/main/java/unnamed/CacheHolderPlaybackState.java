package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheHolderPlaybackState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheHolderPlaybackState DEFAULT_INSTANCE;
    public int b;
    public Internal.ProtobufList d;
    private CacheHolder i;
    private ItemList j;
    private BaseMessage k;
    public SessionState c;
    public ProfileBlock e;
    public RequestOption f;
    public SessionOption h;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList g;
    private CommandProto l;

    static {
        DEFAULT_INSTANCE = new CacheHolderPlaybackState();
        GeneratedMessageLite.registerDefaultInstance(CacheHolderPlaybackState.class, DEFAULT_INSTANCE);
    }

    private CacheHolderPlaybackState() {
        this.d = emptyProtobufList();
        this.g = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[13];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = "d";
                arrayOfObject[2] = SessionEvent.class;
                arrayOfObject[3] = "c";
                arrayOfObject[4] = "i";
                arrayOfObject[5] = "j";
                arrayOfObject[6] = "f";
                arrayOfObject[7] = "g";
                arrayOfObject[8] = CommandProto.class;
                arrayOfObject[9] = "e";
                arrayOfObject[10] = "h";
                arrayOfObject[11] = "k";
                arrayOfObject[12] = "l";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0002\u0010\n\u0000\u0002\n\u0002\u041b\u0004\u1409\u0000\u0007\u1409\u0004\b\u1409\u0006\t\u1409\u0005\n\u041b\u000b\u1409\u0001\f\u1409\u0007\u000e\u1409\b\u0010\u1409\u000b", arrayOfObject);
            }
            case 3:
                return new CacheHolderPlaybackState();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
