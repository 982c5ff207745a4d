package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordPair extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final RecordPair defaultInstance;
    public Duration b;
    private int c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private byte memoizedIsInitialized;
    
    private RecordPair() {
        this.memoizedIsInitialized = 2;
        final ByteString emptyBytes = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object extraArg) {
        final int ordinal = methodToInvoke.ordinal();
        boolean memoizedIsInitialized = false;
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            if (arg == null) {
                memoizedIsInitialized = false;
            }
            else {
                memoizedIsInitialized = true;
            }
            byte memoizedIsInitialized2;
            if (memoizedIsInitialized) {
                memoizedIsInitialized2 = 1;
            }
            else {
                memoizedIsInitialized2 = 0;
            }
            this.memoizedIsInitialized = memoizedIsInitialized2;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(RecordPair.defaultInstance, "\u0004\u0003\0\u0001\u0002\u0006\u0003\0\0\u0002\u0002\u1409\u0001\u0005\u1009\0\u0006\u1409\u0002", new Object[] { "c", "d", "b", "e" });
        }
        if (ordinal == 3) {
            return new RecordPair();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(RecordPair.defaultInstance) {};
        }
        if (ordinal == 5) {
            return RecordPair.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(RecordPair.class, defaultInstance = new RecordPair());
    }
}
