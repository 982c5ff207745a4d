package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SingleListMessage defaultInstance;
    private int b;
    private ItemMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        SingleListMessage defaultInstance2 = new SingleListMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(SingleListMessage.class, defaultInstance2);
    }

    private SingleListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean argIsNull = true;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 != null) {
                    argIsNull = false;
                }
                this.memoizedIsInitialized = argIsNull ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\ufd45\u2688\ufd45\u2688\u0001\0\0\u0001\ufd45\u2688\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new SingleListMessage();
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
