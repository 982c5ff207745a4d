package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemsState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemsState DEFAULT_INSTANCE = new ItemsState();
    // Field names must match the names listed in the message info.
    private int b;
    private ItemList c;
    private ListHolder d;
    private ItemList e;
    private ItemList f;
    private ItemList g;
    private SubMessage h;
    private CommandProto i;
    private ServiceRequest j;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemsState.class, DEFAULT_INSTANCE);
    }

    private ItemsState() {
        emptyProtobufList();
        emptyProtobufList();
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
                Object[] fields = new Object[9];
                fields[0] = "b";
                fields[1] = "c";
                fields[2] = "e";
                fields[3] = "f";
                fields[4] = "g";
                fields[5] = "i";
                fields[6] = "d";
                fields[7] = "h";
                fields[8] = "j";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\u0011\b\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u1409\u0005\u0006\u1409\b\n\u1409\u0001\u0010\u1409\u0006\u0011\u1409\u000B", fields);
                break;
            }
            case 3:
                result = new ItemsState();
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
