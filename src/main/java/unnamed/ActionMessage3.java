package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionMessage3 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ActionMessage3 DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public Object f;
    public ResponseContext g;
    public int h;
    public boolean i;
    private ResponseExtras k;
    public int c;
    public int e;
    private byte memoizedIsInitialized = 2;

    private ActionMessage3() {
        this.c = 0;
        this.e = 0;
    }

    static {
        DEFAULT_INSTANCE = new ActionMessage3();
        GeneratedMessageLite.registerDefaultInstance(ActionMessage3.class, ActionMessage3.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ActionMessage3.DEFAULT_INSTANCE, "\u0004\t\u0002\u0001\u0001\u0309\t\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u043c\u0000\u0003\u043c\u0001\u0004;\u0000\u0005;\u0001\u0007\u180c\u0001\t\u043c\u0001\n\u1007\u0002\u0309\u1409\u0004", new Object[] { "d", "c", "f", "e", "b", "g", amdi.class, QueueParams.class, "h", Constants.b, alxs.class, "i", "k" });
            }
            case 3: {
                return new ActionMessage3();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(ActionMessage3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ActionMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ActionMessage3.DEFAULT_INSTANCE);
            }
        }
    }
}
