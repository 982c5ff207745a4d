package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemHolder4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ItemHolder4 defaultInstance;
    // Field names are looked up by name through the message info below.
    private int b;
    private byte memoizedIsInitialized;
    private ItemDetails c;

    static {
        defaultInstance = new ItemHolder4();
        GeneratedMessageLite.registerDefaultInstance(ItemHolder4.class, defaultInstance);
    }

    private ItemHolder4() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] fieldInfo = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\ufe70\u2b8b\ufe70\u2b8b\u0001\u0000\u0000\u0001\ufe70\u2b8b\u1409\u0000", fieldInfo);
            case 3:
                return new ItemHolder4();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
