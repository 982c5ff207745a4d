package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemsListState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemsListState DEFAULT_INSTANCE = new ItemsListState();
    // Field names must match the names listed in the message info.
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemsListState.class, DEFAULT_INSTANCE);
    }

    private ItemsListState() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        Object result = null;
        switch (method.ordinal()) {
            // Ordinal 0 reads and ordinal 1 sets the memoized initialization state.
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                break;
            case 2: {
                Object[] fields = new Object[5];
                fields[0] = "b";
                fields[1] = "c";
                fields[2] = "d";
                fields[3] = "e";
                fields[4] = "f";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0006\u1409\u0003\u0007\u1409\u0004", fields);
                break;
            }
            case 3:
                result = new ItemsListState();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
