package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LyricsFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LyricsFlag DEFAULT_INSTANCE = new LyricsFlag(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsFlag.class, DEFAULT_INSTANCE);
    }

    private LyricsFlag() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new LyricsFlag(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }

    public LyricsFlag(int i) {
    }
}
