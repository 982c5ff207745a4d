package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class AlbumListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AlbumListMessage DEFAULT_INSTANCE;
    private int b;
    private ItemsMessage c;
    private ItemsMessage d;
    private ItemsMessage e;
    private CommandProto f;
    private CommandProto g;
    private KindValue h;
    private byte memoizedIsInitialized;

    static {
        final AlbumListMessage obj = new AlbumListMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(AlbumListMessage.class, obj);
    }

    private AlbumListMessage() {
        memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b = 1;
                if (obj == null) b = 0;
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                final Object[] objArr = {"b", "c", "d", "f", "h", "g", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                        "\u0001\u0006\0\u0001\u0002\t\u0006\0\0\u0006\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0006\b\u1409\u0005\t\u1409\u0003", 
                        objArr);
            case 3:
                return new AlbumListMessage();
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
