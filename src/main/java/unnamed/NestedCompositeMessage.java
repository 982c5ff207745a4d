package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCompositeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NestedCompositeMessage DEFAULT_INSTANCE;
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private NestedMessage e;
    private NestedMessage f;
    private NestedMessage g;
    private NestedMessage h;
    private NestedMessage i;
    private CommandProto j;
    private AuxiliaryMessage k;
    private AdditionalMessage l;
    private ProtoMessageOneFieldB m;
    private ProtoMessageOneFieldD n;
    private byte memoizedIsInitialized;
    
    private NestedCompositeMessage() {
        this.memoizedIsInitialized = 2;
        // The returned lists and bytes are not used.
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        final ByteString defaultCert = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        final int ordinal = methodToInvoke.ordinal();
        byte isInitialized = 0;
        switch (ordinal) {
            case 0: {
                isInitialized = this.memoizedIsInitialized;
                return isInitialized;
            }
            case 1: {
                if (arg0 == null) {
                    isInitialized = 0;
                }
                else {
                    isInitialized = 1;
                }
                this.memoizedIsInitialized = isInitialized;
                return null;
            }
            case 2: {
                return newMessageInfo(NestedCompositeMessage.DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0003\u0015\f\0\0\f\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b\u0010\u1409\f\u0011\u1409\r\u0015\u1409\u000e", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n" });
            }
            case 3: {
                return new NestedCompositeMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NestedCompositeMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NestedCompositeMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(NestedCompositeMessage.class, DEFAULT_INSTANCE = new NestedCompositeMessage());
    }
}
