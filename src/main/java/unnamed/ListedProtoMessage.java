package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListedProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized;
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private EmptyProto f;
    public static final ListedProtoMessage DEFAULT_INSTANCE;
    
    private ListedProtoMessage() {
        this.memoizedIsInitialized = 2;
        final ByteString bytes = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            default: {
                return null;
            }
            case 5: {
                return ListedProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ListedProtoMessage();
            }
            case 2: {
                return newMessageInfo(ListedProtoMessage.DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\b\u0004\0\0\u0004\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0003\b\u1409\0", new Object[] { "b", "d", "e", "f", "c" });
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ListedProtoMessage.DEFAULT_INSTANCE) {};
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ListedProtoMessage.class, DEFAULT_INSTANCE = new ListedProtoMessage());
    }
}
