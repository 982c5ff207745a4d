package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemGroup4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemGroup4 DEFAULT_INSTANCE;
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private BaseMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ItemGroup4();
        GeneratedMessageLite.registerDefaultInstance(ItemGroup4.class, DEFAULT_INSTANCE);
    }

    private ItemGroup4() {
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
                Object[] arrayOfObject = new Object[5];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = "c";
                arrayOfObject[2] = "d";
                arrayOfObject[3] = "e";
                arrayOfObject[4] = "f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\u0007\u0004\u0000\u0000\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0006", arrayOfObject);
            }
            case 3:
                return new ItemGroup4();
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
