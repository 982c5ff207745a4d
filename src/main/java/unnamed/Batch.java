package unnamed;

public final class Batch extends aior implements aipw {
    public static final Batch DEFAULT_INSTANCE = new Batch();
    public aipi b;

    private Batch() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new Batch();
            }
            if (ordinal == 4) {
                return new aioj(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return aior.getParserForClass(Batch.class);
        }
        Object[] objects = new Object[1];
        Object fieldB = "b";
        objects[0] = fieldB;
        String info = "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    static {
        aior.registerDefaultInstance(Batch.class, DEFAULT_INSTANCE);
    }
}
