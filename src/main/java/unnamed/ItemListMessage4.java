package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListMessage4 DEFAULT_INSTANCE;
    // Field names are the ones listed in the message info below.
    private int b;
    private ItemMessage c;
    private ItemMessage d;
    private byte memoizedIsInitialized;

    private ItemListMessage4() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                result = "b";
                arg0 = "c";
                arg1 = "d";
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[]{result, arg0, arg1});
                break;
            case 3:
                return new ItemListMessage4();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new ItemListMessage4();
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage4.class, DEFAULT_INSTANCE);
    }
}
