package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemList11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList11 defaultInstance;

    static {
        ItemList11 instance = new ItemList11();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemList11.class, instance);
    }

    public RequestContext b;
    private int d;
    private byte memoizedInitialized;
    public ProtobufList c;

    private ItemList11() {
        this.memoizedInitialized = 2;
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ItemList11.defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001B", new Object[]{"d", "b", "c", TrackDetails.class});
            }
            case 3: {
                return new ItemList11();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemList11.defaultInstance) {};
            }
            case 5: {
                return ItemList11.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
