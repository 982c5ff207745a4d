package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ItemsContentMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemsContentMessage DEFAULT_INSTANCE;
    private int b;
    private ItemsMessage c;
    private ItemsMessage d;
    private ItemsMessage e;
    private ItemsMessage f;
    private ItemsMessage g;
    private ItemsMessage h;
    private StateMessage i;
    private ActionHolder j;
    private TrackRefMessage k;
    private ItemsMessage l;
    private ItemsMessage m;
    private ValueMessage n;
    private ItemsMessage o;
    private CommandProto p;
    private ItemsMessage q;
    private byte memoizedIsInitialized;

    static {
        final ItemsContentMessage obj = new ItemsContentMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(ItemsContentMessage.class, obj);
    }

    private ItemsContentMessage() {
        memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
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
                    final Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u0019\u000f\0\0\u000f\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007\r\u1409\n\u000f\u1409\u000b\u0012\u1409\u000e\u0013\u1409\u000f\u0015\u1409\u0011\u0018\u1409\u0014\u0019\u1409\u0015", objArr);
                }
            case 3:
                return new ItemsContentMessage();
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
