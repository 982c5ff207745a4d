package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Item4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Item4 DEFAULT_INSTANCE;
    public int b;
    private byte memoizedIsInitialized;
    public CommandProto c;
    public int e;
    public ToolbarEntityProto d;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Item4.class, DEFAULT_INSTANCE = new Item4());
    }
    
    private Item4() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return Item4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Item4.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new Item4();
            }
            case 2: {
                return newMessageInfo(Item4.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1004\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
