package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArtworkHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ArtworkHolder DEFAULT_INSTANCE;
    public ArtworkWrapper b;
    private int c;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ArtworkHolder();
        GeneratedMessageLite.registerDefaultInstance(ArtworkHolder.class, DEFAULT_INSTANCE);
    }

    private ArtworkHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                byte b = arg0 == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = b;
                break;
            case 2:
                Object[] objects = {"c", "b"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue520\u30b1\ue520\u30b1\u0001\u0000\u0000\u0001\ue520\u30b1\u1409\u0000", objects);
                break;
            case 3:
                result = new ArtworkHolder();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
