package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
* Information about the Now Playing item.
 */
public final class NowPlayingItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NowPlayingItemProto DEFAULT_INSTANCE;
    public int b;
    public float f;
    public String c = "";
    public String d = "";
    public String e = "";

    private NowPlayingItemProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1001\u0003", objects);
        }
        if (ordinal == 3) {
            return new NowPlayingItemProto();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }

    static {
        NowPlayingItemProto nowPlayingItemProto = new NowPlayingItemProto();
        DEFAULT_INSTANCE = nowPlayingItemProto;
        GeneratedMessageLite.registerDefaultInstance(NowPlayingItemProto.class, nowPlayingItemProto);
    }
}
