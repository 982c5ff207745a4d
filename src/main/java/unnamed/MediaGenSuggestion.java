package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenSuggestion extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private MediaGenSuggestion() {}

    private byte memoizedIsInitialized = 2;

    public int b;

    public int d;

    public FormattedText c;

    public static final MediaGenSuggestion DEFAULT_INSTANCE;
    static {
        MediaGenSuggestion defaultInstance = new MediaGenSuggestion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaGenSuggestion.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object instance = null;

        switch (methodToInvoke.ordinal()) {
            case 0: {
                instance = memoizedIsInitialized;
                break;
            }
            case 1: {
                byte initialized = 1;
                memoizedIsInitialized = (arg == null) ? (byte) 0 : initialized;
                break;
            }
            case 2: {
                Object[] alphas = {"b", "c", "d"};
                instance = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1004\u0001", alphas);
                break;
            }
            case 3: {
                instance = new MediaGenSuggestion();
                break;
            }
            case 4: {
                instance = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                instance = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                instance = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }

        return instance;
    }

}
