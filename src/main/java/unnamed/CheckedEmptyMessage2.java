package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new EmptyMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
    
    private EmptyMessage() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessage.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
