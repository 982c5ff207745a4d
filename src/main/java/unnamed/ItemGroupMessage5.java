package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemGroupMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemGroupMessage5 DEFAULT_INSTANCE = new ItemGroupMessage5();
    public int b;
    public int c;
    public DetailMessage d;
    public ProtobufList e = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemGroupMessage5.class, DEFAULT_INSTANCE);
    }

    private ItemGroupMessage5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u001b", new Object[]{"b", "c", "d", "e", ItemMessage.class});
                break;
            case 3:
                result = new ItemGroupMessage5();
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
                result = null;
                break;
        }
        return result;
    }
}
