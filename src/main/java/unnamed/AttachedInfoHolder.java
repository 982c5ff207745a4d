package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttachedInfoHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AttachedInfoHolder DEFAULT_INSTANCE;
    public AttachedInfo b;
    private int c;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new AttachedInfoHolder();
        GeneratedMessageLite.registerDefaultInstance(AttachedInfoHolder.class, AttachedInfoHolder.DEFAULT_INSTANCE);
    }
    
    private AttachedInfoHolder() {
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
                return newMessageInfo(AttachedInfoHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "c", "b" });
            }
            case 3: {
                return new AttachedInfoHolder();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AttachedInfoHolder.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return AttachedInfoHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(AttachedInfoHolder.DEFAULT_INSTANCE);
            }
        }
    }
}
