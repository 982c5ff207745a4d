package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholder5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPlaceholder5 defaultInstance;

    static {
        EmptyPlaceholder5 emptyPlaceholder = new EmptyPlaceholder5(0);
        defaultInstance = emptyPlaceholder;
        GeneratedMessageLite.registerDefaultInstance(EmptyPlaceholder5.class, emptyPlaceholder);
    }

    private EmptyPlaceholder5() {
    }

    public EmptyPlaceholder5(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new EmptyPlaceholder5(0);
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
}
