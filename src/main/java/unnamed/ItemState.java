package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemState DEFAULT_INSTANCE = new ItemState();

    public int b;

    public ContextMessage c;

    public SessionChoice f;

    public ByteString e;

    private ShortMessage j;

    private TaskState k;

    private ShortMessage m;

    public Internal.ProtobufList d = emptyProtobufList();

    private ShortMessage n;

    public CommandProto g;

    public HeaderRecord h;

    private RangePairMessage l;

    private FlagMessage i;

    private byte memoizedIsInitialized = 2;

    private ItemState() {
        Internal.ProtobufList emptyProtobufList = emptyProtobufList();
        this.e = ByteString.EMPTY;
        Internal.ProtobufList emptyProtobufList2 = emptyProtobufList();
        Internal.ProtobufList emptyProtobufList3 = emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemState.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[14];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = ChoiceContainer.class;
                objects[4] = "e";
                objects[5] = "f";
                objects[6] = "j";
                objects[7] = "k";
                objects[8] = "m";
                objects[9] = "n";
                objects[10] = "g";
                objects[11] = "l";
                objects[12] = "h";
                objects[13] = "i";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\u0309\f\u0000\u0001\u000b\u0001\u1409\u0000\u0004\u041b\u0005\u100a\u0004\b\u1409\u0006\r\u1409\b\u000e\u1409\t\u000f\u1409\u000b\u0010\u1409\f\u0012\u1409\r\u0013\u1409\n\u0014\u1409\u000e\u0309\u1409\u0007", objects);
            case 3:
                return new ItemState();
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
