package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleCommandGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SimpleCommandGroup DEFAULT_INSTANCE = new SimpleCommandGroup();

    // Field names are looked up by the message info below.
    private int b;
    private SimpleMessage c;
    private SimpleMessage d;
    private SimpleMessage e;
    private SimpleMessage f;
    private SimpleMessage g;
    private SimpleMessage h;
    private SimpleMessage i;
    private SimpleMessage j;
    private CommandPair2 k;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SimpleCommandGroup.class, DEFAULT_INSTANCE);
    }

    private SimpleCommandGroup() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "k", "g", "h", "i", "j"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\n\t\u0000\u0000\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\t\u0007\u1409\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007", objects);
            case 3:
                return new SimpleCommandGroup();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
