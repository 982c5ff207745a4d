package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToolbarPayload DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized;

    private ToolbarPayload() {
        super();
        this.b = 0;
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
                return newMessageInfo(ToolbarPayload.DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\u0001\u0001\u043c\0\u0002<\0", new Object[] { "c", "b", ToolbarFlags.class, ToolbarPayloadAction.class });
            }
            case 3: {
                return new ToolbarPayload();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToolbarPayload.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ToolbarPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToolbarPayload.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ToolbarPayload();
        GeneratedMessageLite.registerDefaultInstance(ToolbarPayload.class, ToolbarPayload.DEFAULT_INSTANCE);
    }
}
