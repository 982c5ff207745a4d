package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StateBundle extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    private int b;
    private StateHeader c;
    private GroupPair d;
    private RuleState e;
    private StateContext f;
    private ContentSet g;
    private ContentDetails h;
    public static final StateBundle DEFAULT_INSTANCE;
    
    private StateBundle() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(StateBundle.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\ufd47\u1fc8\ufc49\u4483\u0006\u0000\u0000\u0006\ufd47\u1fc8\u1409\t\ue90f\u285c\u1409\u0006\ue0de\u2926\u1409\b\uf02d\u2d31\u1409\u000b\ue55b\u37ee\u1409\u0000\ufc49\u4483\u1409\f", new Object[] { "b", "f", "d", "e", "g", "c", "h" });
            }
            case 3: {
                return new StateBundle();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StateBundle.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StateBundle.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StateBundle.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new StateBundle();
        GeneratedMessageLite.registerDefaultInstance(StateBundle.class, StateBundle.DEFAULT_INSTANCE);
    }
}
