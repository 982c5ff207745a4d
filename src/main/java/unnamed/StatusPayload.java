package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusPayload extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    public int b;
    public ContentBlock d;
    public int e;
    public int f;
    public int g;
    public StatusDetail h;
    public ArtworkThumbnail i;
    public int j;
    public int k;
    public CommandProto l;
    public CommandProto m;
    public ContentBlock o;
    public StatusAttachment p;
    public int q;
    private ImageSize2 r;
    private CommandProto s;
    public String c;
    public String n;
    public static final StatusPayload DEFAULT_INSTANCE;
    
    private StatusPayload() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.n = "";
        // Loads the shared empty byte string; the value itself is unused.
        ByteString emptyBytes = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(StatusPayload.DEFAULT_INSTANCE, "\u0001\u0011\u0000\u0001\u0001\u0015\u0011\u0000\u0000\t\u0001\u1008\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0006\u100b\u0004\u0007\u100b\u0005\b\u100b\u0006\t\u1409\b\n\u100b\t\u000b\u1409\u000b\f\u1008\u000e\r\u100b\n\u0010\u1409\u0007\u0011\u1409\u000f\u0012\u1409\u0010\u0013\u180c\u0013\u0014\u1409\f\u0015\u1409\r", new Object[] { "b", "c", "d", "r", "e", "f", "g", "i", "j", "l", "n", "k", "h", "o", "p", "q", EnumVerifiers.statusTypeVerifier, "m", "s" });
            }
            case 3: {
                return new StatusPayload();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StatusPayload.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StatusPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StatusPayload.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new StatusPayload();
        GeneratedMessageLite.registerDefaultInstance(StatusPayload.class, StatusPayload.DEFAULT_INSTANCE);
    }
}
