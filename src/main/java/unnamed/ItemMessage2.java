package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: ItemMessage2
public final class ItemMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
        case 0:
            result = this.memoizedIsInitialized;
            return result;
        case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            result = null;
            return result;
        case 2: {
            Object[] objects = new Object[]{"c", "b"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
            return result;
        }
        case 3:
            result = new ItemMessage2();
            return result;
        case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            return result;
        case 5:
            result = defaultInstance;
            return result;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
        default:
            result = null;
            return result;
        }
    }

    public static final ItemMessage2 defaultInstance = new ItemMessage2();

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemMessage2.class, defaultInstance);
    }

    public PayloadMessage b;
    private int c;
    private byte memoizedIsInitialized = (byte) 2;
}
