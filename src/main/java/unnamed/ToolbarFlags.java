package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToolbarFlags DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    private CommandProto d;
    private byte memoizedIsInitialized;

    private ToolbarFlags() {
        super();
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte)i;
                return null;
            }
            case 2: {
                return newMessageInfo(ToolbarFlags.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1007\0\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new ToolbarFlags();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToolbarFlags.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ToolbarFlags.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToolbarFlags.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ToolbarFlags();
        GeneratedMessageLite.registerDefaultInstance(ToolbarFlags.class, ToolbarFlags.DEFAULT_INSTANCE);
    }
}
