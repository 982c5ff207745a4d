package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class RadioBuilderDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RadioBuilderDetails DEFAULT_INSTANCE = new RadioBuilderDetails();
    // Field names must match the names listed in the message info.
    public int b;
    public ItemList c; // field 1
    public ItemList d; // field 2
    public ItemList e; // field 3
    public ItemList f; // field 10
    public ItemInfo g; // field 4
    public int h; // field 7
    public int i; // field 8
    public int j; // field 11
    private ItemInfo m; // field 12
    private ItemList n; // field 13
    private ItemInfo o; // field 15
    private byte memoizedIsInitialized;
    public ByteString k; // field 6
    public ProtobufList l; // field 9

    private RadioBuilderDetails() {
        this.memoizedIsInitialized = 2;
        this.k = ByteString.EMPTY;
        this.l = emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "g", "k", "h", "i", "l", CommandProto.class, "f", "j", MessageTypes.FIELD_TYPE, "m", "n", "o"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\u000f\r\u0000\u0001\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0005\u0006\u100a\n\u0007\u100b\u0006\b\u100b\u0007\t\u041b\n\u1409\u0004\u000b\u180c\b\f\u1409\u0002\r\u1409\u000b\u000f\u1409\f", objects);
            case 3:
                return new RadioBuilderDetails();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(RadioBuilderDetails.class, DEFAULT_INSTANCE);
    }
}
