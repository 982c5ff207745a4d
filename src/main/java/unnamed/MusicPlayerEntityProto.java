package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicPlayerEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicPlayerEntityProto DEFAULT_INSTANCE;
    public int b;
    public int d;
    public NowPlayingItemProto e;
    public String c = "";

    private MusicPlayerEntityProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"b", "c", "d", MusicEnumVerifiers.playbackStateVerifier, "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1009\u0002", objects);
        }
        if (ordinal == 3) {
            return new MusicPlayerEntityProto();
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
        MusicPlayerEntityProto musicPlayerEntityProto = new MusicPlayerEntityProto();
        DEFAULT_INSTANCE = musicPlayerEntityProto;
        GeneratedMessageLite.registerDefaultInstance(MusicPlayerEntityProto.class, musicPlayerEntityProto);
    }
}
