package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ShelfRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShelfRequest DEFAULT_INSTANCE;
    public ResponseContext b;
    private int d;
    private ResponseExtras e;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c;

    private ShelfRequest() {
        emptyProtobufList();
        this.c = emptyProtobufList();
        ByteString bytes = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ShelfRequest();
        GeneratedMessageLite.registerDefaultInstance(ShelfRequest.class, ShelfRequest.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ShelfRequest.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0001\u0003\u0001\u1409\u0000\u0005\u041b\u0309\u1409\u0006", new Object[] { "d", "b", "c", CommandProto.class, "e" });
            }
            case 3: {
                return new ShelfRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ShelfRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ShelfRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ShelfRequest.DEFAULT_INSTANCE);
            }
        }
    }
}
