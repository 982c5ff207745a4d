package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemWrapper2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemWrapper2 DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    public Internal.ProtobufList c;
    public CommandProto d;
    public int b;
    private byte memoizedIsInitialized;

    static {
        ItemWrapper2 defaultMessage = new ItemWrapper2();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemWrapper2.class, defaultMessage);
    }

    private ItemWrapper2() {
        this.memoizedIsInitialized = 2;
        this.c = emptyProtobufList();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[] {
                        "b", "c",
                        IntListWrapper.class, "d"
                };
                String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u001b\u0002\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ItemWrapper2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
