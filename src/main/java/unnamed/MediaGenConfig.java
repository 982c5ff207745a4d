package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MediaGenConfig DEFAULT_INSTANCE;

    private MediaGenConfig() {}

    public int b;
    public int d;
    public CommandProto e;
    public NormalizedPoint f;
    public FormattedText g;
    public SuggestionChipConfig h;
    public boolean i;
    public float j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public int o;
    public boolean p;
    public MediaGenTimestamp2 q;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList c = emptyProtobufList();

    static {
        MediaGenConfig config = new MediaGenConfig();
        DEFAULT_INSTANCE = config;
        registerDefaultInstance(MediaGenConfig.class, config);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0: {
                obj = memoizedIsInitialized;
                break;
            }

            case 1: {
                byte b = 1;
                memoizedIsInitialized = (arg1 == null) ? (byte) 0 : b;
                break;
            }

            case 2: {
                Object[] alphas = {"b", "c", TextStickerSettings.class, "d", "e", "i", "j", "k", "l", "m", "f", "n", "g", "h", "o", "p", "q"};
                String string = "\u0004\u000f\0\u0001\u0001\u0018\u000f\0\u0001\u0004\u0001\u001b\u0002\u0004\u0003\u1409\0\u0004\u1007\u0006\u0005\u1001\u0007\u0006\u1007\b\u0007\u1007\t\b\u1007\n\u000b\u1409\u0001\f\u1007\f\r\u1409\u0003\u000f\u1409\u0004\u0011\u100c\r\u0013\u1007\u000e\u0018\u1009\u000f";
                obj = newMessageInfo(DEFAULT_INSTANCE, string, alphas);
                break;
            }

            case 3: {
                obj = new MediaGenConfig();
                break;
            }

            case 4: {
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }

            case 5: {
                obj = DEFAULT_INSTANCE;
                break;
            }

            case 6: {
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }

        return obj;
    }

}
