package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListItemPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListItemPair DEFAULT_INSTANCE;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ItemList b;
    public ItemList c;

    static {
        DEFAULT_INSTANCE = new IntListItemPair();
        GeneratedMessageLite.registerDefaultInstance(IntListItemPair.class, DEFAULT_INSTANCE);
    }

    private IntListItemPair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[3];
                arrayOfObject[0] = "d";
                arrayOfObject[1] = "b";
                arrayOfObject[2] = "c";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", arrayOfObject);
            }
            case 3:
                return new IntListItemPair();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
