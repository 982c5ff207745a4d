package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LyricsEmpty extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LyricsEmpty DEFAULT_INSTANCE = new LyricsEmpty();
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsEmpty.class, DEFAULT_INSTANCE);
    }

    private LyricsEmpty() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsEmpty();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
