package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PlaylistListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistListMessage DEFAULT_INSTANCE;
    private int b;
    private ItemsMessage c;
    private ItemsMessage d;
    private CommandProto e;
    private KindValue f;
    private PlaylistRefMessage g;
    private byte memoizedIsInitialized;

    static {
        final PlaylistListMessage obj = new PlaylistListMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(PlaylistListMessage.class, obj);
    }

    private PlaylistListMessage() {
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
                memoizedIsInitialized = b;
                return null;
            case 2:
                final Object[] objArr = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                        "\u0001\u0005\0\u0001\u0002\t\u0005\0\0\u0005\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\b\u1409\u0004\t\u1409\u0007", objArr);
            case 3:
                return new PlaylistListMessage();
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
