package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptions3
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final EmptyOptions3 defaultInstance = new EmptyOptions3(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(
                EmptyOptions3.class, defaultInstance);
    }

    private EmptyOptions3() {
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
                return new EmptyOptions3(0);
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

    public EmptyOptions3(int i) {
    }
}
