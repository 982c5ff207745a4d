package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemRequest DEFAULT_INSTANCE;
    private int b;
    private ItemSet c;
    private ItemSet d;
    private CommandProto e;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ItemRequest itemRequest = new ItemRequest();
        DEFAULT_INSTANCE = itemRequest;
        GeneratedMessageLite.registerDefaultInstance(ItemRequest.class, itemRequest);
    }

    private ItemRequest() {
        ByteString certs = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo;
        if (ordinal != 0) {
            byte b;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    switch (ordinal) {
                        case 0: return (byte) 1;
                        case 3:
                            return new ItemRequest();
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
                Object[] objArr = new Object[]{"b", "c", "d", "e"};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0005\u0003\0\0\u0003\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004", objArr);
                return newMessageInfo;
            } else if (obj == null) {
                b = 0;
            } else {
                b = (byte) 1;
            }
            this.memoizedIsInitialized = b;
            return null;
        } else {
            return this.memoizedIsInitialized;
        }
    }
}
