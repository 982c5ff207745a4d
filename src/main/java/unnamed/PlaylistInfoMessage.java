package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class PlaylistInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PlaylistInfoMessage DEFAULT_INSTANCE;
    private int b;
    private ItemsMessage c;
    private ItemsMessage d;
    private CommandProto e;
    private KindValue f;
    private byte memoizedIsInitialized;

    static {
        final PlaylistInfoMessage obj = new PlaylistInfoMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(PlaylistInfoMessage.class, obj);
    }

    private PlaylistInfoMessage() {
        memoizedIsInitialized = (byte) 2;
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = 1;
                if (obj == null) b = 0;
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                final Object[] objArr = {"b", "c", "d", "e", "f"};
                    return newMessageInfo(DEFAULT_INSTANCE, 
                            "\u0001\u0004\0\u0001\u0002\b\u0004\0\0\u0004\u0002\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\b\u1409\u0006", objArr);
            case 3:
                return new PlaylistInfoMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
