package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class AlbumMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AlbumMessage DEFAULT_INSTANCE;
    private int b;
    private ItemsMessage c;
    private ItemsMessage d;
    private ItemsMessage e;
    private CommandProto f;
    private KindValue g;
    private ArtistRefMessage h;
    private byte memoizedIsInitialized;

    static {
        final AlbumMessage obj = new AlbumMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(AlbumMessage.class, obj);
    }

    private AlbumMessage() {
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
                memoizedIsInitialized = b;
                return null;
            case 2:
                {
                    final Object[] objArr = {"b", "c", "d", "f", "g", "h", "e"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0002\n\u0006\0\0\u0006\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0005\u0006\u1409\u0006\t\u1409\t\n\u1409\u0003", objArr);
                }
            case 3:
                return new AlbumMessage();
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
}
