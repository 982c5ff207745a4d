package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChannelState2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ChannelState2 DEFAULT_INSTANCE;
    public int b;
    public ChannelPayload c;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new ChannelState2();
        GeneratedMessageLite.registerDefaultInstance(ChannelState2.class, ChannelState2.DEFAULT_INSTANCE);
    }
    
    private ChannelState2() {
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
                return newMessageInfo(ChannelState2.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ChannelState2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ChannelState2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ChannelState2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ChannelState2.DEFAULT_INSTANCE);
            }
        }
    }
}
