package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistHeader DEFAULT_INSTANCE = new PlaylistHeader();
    private int b;
    private ContainerMessage c;
    private ContainerMessage d;
    private ContainerMessage e;
    private ContainerMessage f;
    private ContainerMessage g;
    private ContainerMessage h;
    private ContainerMessage i;
    private ContainerMessage j;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistHeader.class, DEFAULT_INSTANCE);
    }

    private PlaylistHeader() {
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
                Object[] fields = {"b", "c", "e", "d", "f", "g", "h", "i", "j"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\n\b\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007", fields);
            case 3:
                return new PlaylistHeader();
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
