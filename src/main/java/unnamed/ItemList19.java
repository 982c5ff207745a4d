package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemList19 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList19 DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ItemList19();
        GeneratedMessageLite.registerDefaultInstance(ItemList19.class, DEFAULT_INSTANCE);
    }

    private ItemList19() {
        this.memoizedIsInitialized = 2;
        final ByteString defaultCert = ByteString.EMPTY;
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ItemList19.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[] { "b", SubMessage.class });
            }
            case 3: {
                return new ItemList19();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemList19.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ItemList19.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
