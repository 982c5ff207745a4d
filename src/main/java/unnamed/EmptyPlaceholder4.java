package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholder4
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final EmptyPlaceholder4 defaultInstance = new EmptyPlaceholder4(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(
                EmptyPlaceholder4.class, defaultInstance);
    }

    private EmptyPlaceholder4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new EmptyPlaceholder4(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public EmptyPlaceholder4(int i) {
    }
}
