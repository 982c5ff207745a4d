package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TokenRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TokenRecord DEFAULT_INSTANCE = new TokenRecord();
    private int b;
    private ThumbnailInfo c;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(TokenRecord.class, DEFAULT_INSTANCE);
    }

    private TokenRecord() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return newMessageInfo(TokenRecord.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uff43\u1dfd\uff43\u1dfd\u0001\u0000\u0000\u0001\uff43\u1dfd\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new TokenRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TokenRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TokenRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
