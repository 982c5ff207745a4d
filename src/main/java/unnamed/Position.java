package unnamed;

public final class Position extends aior implements aipw {
    public static final Position defaultInstance;
    private int c;
    public int b;

    static {
        Position instance;
        aior.registerDefaultInstance(Position.class, instance = new Position(0));
        defaultInstance = instance;
    }

    private Position() {

    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> null;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100c\0", new Object[] { "c", "b" });
            case 3 -> new Position(0);
            case 4 -> new aioj(defaultInstance);
            case 5 -> defaultInstance;
            case 6 -> aior.getParserForClass(Position.class);
            default -> null;
        };
        return result;
    }

    public Position(final int i) {
    }
}
