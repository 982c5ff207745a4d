package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreeRefProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    private int b;
    private EmptyProto c;
    private EmptyProto e;
    private ListPairMessage d;
    public static final ThreeRefProtoMessage DEFAULT_INSTANCE;
    
    private ThreeRefProtoMessage() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 5: {
                return ThreeRefProtoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ThreeRefProtoMessage.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ThreeRefProtoMessage();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return newMessageInfo(ThreeRefProtoMessage.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ThreeRefProtoMessage.class, DEFAULT_INSTANCE = new ThreeRefProtoMessage());
    }
}
