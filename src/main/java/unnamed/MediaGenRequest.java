package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenRequest DEFAULT_INSTANCE;

    private MediaGenRequest() {}
    private byte memoizedIsInitialized = 2;
    public String e = "";
    public String f = "";
    public String g = "";
    public int b;
    public FormattedText i;
    public SuggestionChipConfig k;
    public int d;
    public String h = "";
    public boolean l;

    public MediaGenSuggestion j;

    public FormattedText c;

    static {
        MediaGenRequest defaultInstance = new MediaGenRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(MediaGenRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object newMessageInfo = null;

        switch (methodToInvoke.ordinal()) {
            case 0: {
                newMessageInfo = memoizedIsInitialized;
                break;
            }

            case 1: {
                memoizedIsInitialized =  (arg == null) ? (byte) 0 : (byte) 1;
                break;
            }

            case 2: {
                Object[] objArr = {"b", "e", "g", "k", "h", "f", "j", "c", "i", "d", "l"};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\0\u0001\u0001\n\n\0\0\u0004\u0001\u1208\u0002\u0002\u1208\u0004\u0003\u1409\b\u0004\u1208\u0005\u0005\u1208\u0003\u0006\u1409\u0007\u0007\u1409\0\b\u1409\u0006\t\u1004\u0001\n\u1007\t", objArr);
                break;
            }

            case 3: {
                newMessageInfo = new MediaGenRequest();
                break;
            }

            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }

            case 5: {
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            }

            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }

        return newMessageInfo;
    }

}
