package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlertPayload extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    public int b;
    public ContentBlock d;
    public AlertDetail e;
    public int f;
    public int g;
    public int h;
    public ArtworkThumbnail i;
    public int j;
    public int k;
    public CommandProto l;
    private ImageSize2 o;
    public String c;
    public String m;
    public ByteString n;
    public static final AlertPayload DEFAULT_INSTANCE;
    
    private AlertPayload() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.m = "";
        this.n = ByteString.EMPTY;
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
                return GeneratedMessageLite.newMessageInfo(AlertPayload.DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\u0010\r\u0000\u0000\u0005\u0001\u1008\u0000\u0003\u1409\u0001\u0004\u1409\u0003\u0006\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u1409\b\n\u100b\t\u000b\u1409\u000b\f\u1008\f\r\u100b\n\u000f\u100a\u000e\u0010\u1409\u0002", new Object[] { "b", "c", "d", "o", "f", "g", "h", "i", "j", "l", "m", "k", "n", "e" });
            }
            case 3: {
                return new AlertPayload();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AlertPayload.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return AlertPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(AlertPayload.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new AlertPayload();
        GeneratedMessageLite.registerDefaultInstance(AlertPayload.class, AlertPayload.DEFAULT_INSTANCE);
    }
}
