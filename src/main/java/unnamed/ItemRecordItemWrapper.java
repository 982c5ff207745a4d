package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemRecordItemWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemRecordItemWrapper defaultInstance = new ItemRecordItemWrapper();
    private int b;
    private ItemRecord c;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemRecordItemWrapper.class, defaultInstance);
    }

    private ItemRecordItemWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // encoded field layout; the names refer to the fields declared above
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\ue719\u2d5e\ue719\u2d5e\u0001\0\0\u0001\ue719\u2d5e\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ItemRecordItemWrapper();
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
