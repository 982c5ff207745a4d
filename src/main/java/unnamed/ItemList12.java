package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList12 DEFAULT_INSTANCE;
    static {
        ItemList12 defaultInstance = new ItemList12();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemList12.class, defaultInstance);
    }

    public int b = 0;
    private byte memoizedIsInitialized = 2;

    public Object c;

    public Internal.ProtobufList d = emptyProtobufList();

    private ItemList12() {
    }

    // Protobuf-lite runtime hook, dispatched on the operation's ordinal; the field names
    // in the objects array are looked up reflectively.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
            default:
                return null;
            case 2: {
                java.lang.Object[] objects = {"c", "b", "d", ProtoRootMessage.class, RankedAmount.class, PairMessage.class};
                String info = "\u0001\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u041b\u0002<\u0000\u0003<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ItemList12();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
