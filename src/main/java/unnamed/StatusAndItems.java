package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusAndItems extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusAndItems DEFAULT_INSTANCE;
    // Field names are the ones listed in the message info below.
    private int b;
    private StatusHolder c;
    private ItemListMessage4 d;
    private byte memoizedIsInitialized;

    private StatusAndItems() {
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
                break;
            case 2:
                arg0 = "b";
                arg1 = "c";
                String thirdName = "d";
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001%\uef62\u9d56\u0002\u0000\u0000\u0002%\u1409\u000f\uef62\u9d56\u1409\u0010", new Object[]{arg0, arg1, thirdName});
                break;
            case 3:
                return new StatusAndItems();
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
        DEFAULT_INSTANCE = new StatusAndItems();
        GeneratedMessageLite.registerDefaultInstance(StatusAndItems.class, DEFAULT_INSTANCE);
    }
}
