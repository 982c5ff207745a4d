package unnamed;

public final class Summary extends aior implements aipw {
    public static final Summary DEFAULT_INSTANCE = new Summary();
    public aioz b;
    public aipi c;

    private Summary() {
        this.b = aior.emptyIntList();
        this.c = aior.emptyProtobufList();
        aior.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new Summary();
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
            return aior.getParserForClass(Summary.class);
        }
        Object[] objects = new Object[]{"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001'\u0002\u001a", objects);
    }

    static {
        aior.registerDefaultInstance(Summary.class, DEFAULT_INSTANCE);
    }
}
