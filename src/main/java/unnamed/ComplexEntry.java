package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComplexEntry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ComplexEntry DEFAULT_INSTANCE;
    public int b;
    public SourceChoice c;
    public AttachedInfo d;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new ComplexEntry();
        GeneratedMessageLite.registerDefaultInstance(ComplexEntry.class, ComplexEntry.DEFAULT_INSTANCE);
    }
    
    private ComplexEntry() {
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
                return newMessageInfo(ComplexEntry.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new ComplexEntry();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ComplexEntry.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ComplexEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ComplexEntry.DEFAULT_INSTANCE);
            }
        }
    }
}
