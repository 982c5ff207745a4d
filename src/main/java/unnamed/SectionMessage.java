package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder
{
    public static final SectionMessage DEFAULT_INSTANCE;
    public int b;
    public NestedMessage c;
    public ExtensibleMessage e;
    public NestedMessage f;
    public ExtensibleMessage h;
    public ExtensibleMessage i;
    public ExtensibleMessage j;
    public ExtensibleMessage k;
    private NestedMessage m;
    private NestedMessage n;
    private ExtensibleMessage o;
    private ExtensibleMessage p;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList d;
    public Internal.ProtobufList g;
    public ByteString l;
    
    private SectionMessage() {
        this.memoizedIsInitialized = 2;
        this.d = GeneratedMessageLite.emptyProtobufList();
        this.g = GeneratedMessageLite.emptyProtobufList();
        this.l = ByteString.EMPTY;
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
                return newMessageInfo(SectionMessage.DEFAULT_INSTANCE, "\u0004\u000e\0\u0001\u0001\u000f\u000e\0\u0002\r\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u041b\u0006\u100a\f\u0007\u1409\u0002\b\u1409\u0004\t\u1409\u0005\n\u041b\u000b\u1409\u0006\f\u1409\u0007\r\u1409\b\u000e\u1409\t\u000f\u1409\n", new Object[] { "b", "c", "m", "o", "d", ExtensibleMessage.class, "l", "n", "e", "f", "g", ExtensibleMessage.class, "h", "i", "j", "k", "p" });
            }
            case 3: {
                return new SectionMessage();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(SectionMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SectionMessage.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(SectionMessage.class, DEFAULT_INSTANCE = new SectionMessage());
    }
}
