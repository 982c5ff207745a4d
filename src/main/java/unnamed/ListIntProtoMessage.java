package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListIntProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    private int b;
    private EmptyProto c;
    private ItemList d;
    private CommandProto e;
    public static final ListIntProtoMessage DEFAULT_INSTANCE;
    
    private ListIntProtoMessage() {
        this.memoizedIsInitialized = 2;
        this.emptyIntList();
        final ByteString bytes = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 3: {
                return new ListIntProtoMessage();
            }
            case 2: {
                return newMessageInfo(ListIntProtoMessage.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u000b\u0003\0\0\u0003\u0001\u1409\0\u0003\u1409\u0003\u000b\u1409\u0002", new Object[] { "b", "c", "e", "d" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ListIntProtoMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ListIntProtoMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ListIntProtoMessage.class, DEFAULT_INSTANCE = new ListIntProtoMessage());
    }
}
