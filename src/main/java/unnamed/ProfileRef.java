package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileRef extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ProfileRef defaultInstance;
    public Duration b;
    private int c;
    private byte memoizedIsInitialized;
    
    private ProfileRef() {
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
            return newMessageInfo(ProfileRef.defaultInstance, "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1009\0", new Object[] { "c", "b" });
        }
        if (ordinal == 3) {
            return new ProfileRef();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(ProfileRef.defaultInstance) {};
        }
        if (ordinal == 5) {
            return ProfileRef.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileRef.class, defaultInstance = new ProfileRef());
    }
}
