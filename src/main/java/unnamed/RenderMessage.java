package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class RenderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder  {
    public static final RenderMessage DEFAULT_INSTANCE = new RenderMessage();
    public int b;
    public boolean h;
    public ProtobufList<CommandProto> e = emptyProtobufList();
    private FlagMessage i;
    private byte memoizedIsInitialized = 2;
    public PlaybackRequest c;
    public RendererSettings f; 
    public SearchResult g; 
    public ValueMessage3 d;

    static {
        GeneratedMessageLite.registerDefaultInstance(RenderMessage.class, DEFAULT_INSTANCE);
    }

    private RenderMessage() {
        ByteString certificate = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // the field names listed here are resolved reflectively
                return newMessageInfo(RenderMessage.DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0309\u0007\0\u0001\u0006\u0001\u1409\0\u0002\u1409\u0001\u0006\u041b\u0007\u1409\u0004\u000b\u1409\u0006\f\u1007\b\u0309\u1409\t", new Object[] { "b", "c", "d", "e", CommandProto.class,
                		"f", "g", "h", "i" });
            }
            case 3: {
                return new RenderMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RenderMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RenderMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
