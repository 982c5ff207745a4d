package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarEntityList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToolbarEntityList DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    private byte memoizedIsInitialized;

    private ToolbarEntityList() {
        super();
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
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
                this.memoizedIsInitialized = (byte) i;
                return null;
            }
            case 2: {
                return newMessageInfo(ToolbarEntityList.DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[] { "b", ExtensionContainer.class });
            }
            case 3: {
                return new ToolbarEntityList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToolbarEntityList.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ToolbarEntityList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToolbarEntityList.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ToolbarEntityList();
        GeneratedMessageLite.registerDefaultInstance(ToolbarEntityList.class, ToolbarEntityList.DEFAULT_INSTANCE);
    }
}
