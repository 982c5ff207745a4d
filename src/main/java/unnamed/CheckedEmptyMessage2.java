package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedEmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CheckedEmptyMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new CheckedEmptyMessage2();
        GeneratedMessageLite.registerDefaultInstance(CheckedEmptyMessage2.class, CheckedEmptyMessage2.DEFAULT_INSTANCE);
    }
    
    private CheckedEmptyMessage2() {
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
                return newMessageInfo(CheckedEmptyMessage2.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new CheckedEmptyMessage2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CheckedEmptyMessage2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CheckedEmptyMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(CheckedEmptyMessage2.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
