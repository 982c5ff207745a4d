package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Position extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Position defaultInstance;
    private int c;
    public int b;

    static {
        Position instance;
        GeneratedMessageLite.registerDefaultInstance(Position.class, instance = new Position(0));
        defaultInstance = instance;
    }

    private Position() {

    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100c\0", new Object[] { "c", "b" });
            case 3 -> new Position(0);
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }

    public Position(final int i) {
    }
}
