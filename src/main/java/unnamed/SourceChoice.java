package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SourceChoice extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SourceChoice DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new SourceChoice();
        GeneratedMessageLite.registerDefaultInstance(SourceChoice.class, SourceChoice.DEFAULT_INSTANCE);
    }
    
    private SourceChoice() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }
    
    // Runtime hook by ordinal: 0/1 memoized init state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(SourceChoice.DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u043c\u0000\u0002<\u0000", new Object[] { "c", "b", PageSource2.class, AlternateSource.class });
            }
            case 3: {
                return new SourceChoice();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SourceChoice.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SourceChoice.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(SourceChoice.DEFAULT_INSTANCE);
            }
        }
    }
}
