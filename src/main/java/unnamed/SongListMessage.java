package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class SongListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SongListMessage DEFAULT_INSTANCE;
    private int b;
    private ItemsMessage c;
    private ItemsMessage d;
    private CommandProto e;
    private KindValue f;
    private SongRefMessage g;
    private byte memoizedIsInitialized;

    static {
        final SongListMessage obj = new SongListMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(SongListMessage.class, obj);
    }

    private SongListMessage() {
        memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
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
                final Object[] objArr;
                objArr = new Object[]{"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                        "\u0001\u0005\0\u0001\u0002\n\u0005\0\0\u0005\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004\b\u1409\u0005\n\u1409\b", objArr);
            case 3:
                return new SongListMessage();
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
