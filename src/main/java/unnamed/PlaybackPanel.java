package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PlaybackPanel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackPanel DEFAULT_INSTANCE = new PlaybackPanel();
    public int b;
    public ItemList c;
    public ContainerMessage d;
    public ItemList e;
    public ContainerMessage f;
    public ContainerMessage g;
    public ContainerMessage h;
    public ContainerMessage j;
    public ContainerMessage k;
    private ContainerMessage l;
    private CommandProto m;
    private ItemList n;
    private ItemList o;
    private byte memoizedIsInitialized = 2;
    public ByteString i = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackPanel.class, DEFAULT_INSTANCE);
    }

    private PlaybackPanel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result;
        int ordinal = methodToInvoke.ordinal();
        int isInitialized = 1;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                result = null;
                break;
            case 2:
                Object[] fields = {"b", "c", "d", "e", "f", "g", "h", "l", "i", "j", "k", "m", "n", "o"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\u000f\r\u0000\u0000\f\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\t\u100a\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b\r\u1409\f\u000f\u1409\u000e", fields);
            case 3:
                return new PlaybackPanel();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
