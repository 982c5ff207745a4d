package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusReport6 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final StatusReport6 DEFAULT_INSTANCE;
    public int b;
    public AttachedInfo c;
    public DetailPayloadMessage d;
    public boolean e;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new StatusReport6();
        GeneratedMessageLite.registerDefaultInstance(StatusReport6.class, StatusReport6.DEFAULT_INSTANCE);
    }
    
    private StatusReport6() {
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
                return newMessageInfo(StatusReport6.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1007\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new StatusReport6();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StatusReport6.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StatusReport6.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StatusReport6.DEFAULT_INSTANCE);
            }
        }
    }
}
