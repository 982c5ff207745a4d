package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistItems extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistItems DEFAULT_INSTANCE = new PlaylistItems();
    private int b;
    private ItemReference c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistItems.class, DEFAULT_INSTANCE);
    }

    private PlaylistItems() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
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
                break;
            case 2:
                Object[] fields = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", fields);
            case 3:
                return new PlaylistItems();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
