package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackConfig DEFAULT_INSTANCE;
    public int b;
    public long d;
    public long e;
    public boolean g;
    public boolean h;
    public ToggleState j;
    public boolean k;
    public String c = "";
    public String f = "";
    public ByteString i = ByteString.EMPTY;

    private PlaybackConfig() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\n\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0005\u1008\u0003\u0006\u1007\u0004\u0007\u1007\u0005\b\u100a\u0006\t\u1009\u0007\n\u1007\b", new java.lang.Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"});
            case 3:
                return new PlaybackConfig();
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
        PlaybackConfig playbackConfig = new PlaybackConfig();
        DEFAULT_INSTANCE = playbackConfig;
        GeneratedMessageLite.registerDefaultInstance(PlaybackConfig.class, playbackConfig);
    }
}
