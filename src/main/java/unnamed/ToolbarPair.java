package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToolbarPair DEFAULT_INSTANCE;
    public ExtensionContainer b;
    public ExtensionContainer c;
    private int d;
    private byte memoizedIsInitialized;

    private ToolbarPair() {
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
                return newMessageInfo(ToolbarPair.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[] { "d", "b", "c" });
            }
            case 3: {
                return new ToolbarPair();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToolbarPair.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ToolbarPair.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToolbarPair.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ToolbarPair();
        GeneratedMessageLite.registerDefaultInstance(ToolbarPair.class, ToolbarPair.DEFAULT_INSTANCE);
    }
}
