package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NineFieldProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    private int b;
    private EmptyProto c;
    private EmptyProto d;
    private EmptyProto e;
    private EmptyProto f;
    private ItemList g;
    private EmptyProto h;
    private EmptyProto i;
    private EmptyProto j;
    private EmptyProto k;
    public static final NineFieldProtoMessage DEFAULT_INSTANCE;
    
    private NineFieldProtoMessage() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
        final ByteString bytes = ByteString.EMPTY;
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 3: {
                return new NineFieldProtoMessage();
            }
            case 2: {
                return newMessageInfo(NineFieldProtoMessage.DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\u000e\t\0\0\t\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\f\u1409\u0007\r\u1409\n\u000e\u1409\u000b", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "j", "k" });
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NineFieldProtoMessage.DEFAULT_INSTANCE) {};
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 5: {
                return NineFieldProtoMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(NineFieldProtoMessage.class, DEFAULT_INSTANCE = new NineFieldProtoMessage());
    }
}
