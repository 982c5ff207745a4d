package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtendedItemsState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedItemsState DEFAULT_INSTANCE = new ExtendedItemsState();
    // Field names must match the names listed in the message info.
    private int b;
    private ListHolder c;
    private ItemList d;
    private CommandProto e;
    private SubMessage f;
    private SubMessage g;
    private SubMessage h;
    private ListHolder i;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedItemsState.class, DEFAULT_INSTANCE);
    }

    private ExtendedItemsState() {
        emptyProtobufList();
        emptyProtobufList();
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
                Object[] fields = new Object[8];
                fields[0] = "b";
                fields[1] = "g";
                fields[2] = "h";
                fields[3] = "d";
                fields[4] = "e";
                fields[5] = "f";
                fields[6] = "c";
                fields[7] = "i";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0003\u0011\u0007\u0000\u0000\u0007\u0003\u1409\u0006\u0004\u1409\u0007\u0007\u1409\u0002\t\u1409\u0004\r\u1409\u0005\u000F\u1409\u0000\u0011\u1409\t", fields);
                break;
            }
            case 3:
                result = new ExtendedItemsState();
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
