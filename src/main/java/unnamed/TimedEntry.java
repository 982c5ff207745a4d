package unnamed;

public final class TimedEntry extends aior implements aipw {
    public int b;
    public Endpoint c;
    public long d;

    private TimedEntry() {
    }

    // The argument is ignored.
    public TimedEntry(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1002\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new TimedEntry(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(TimedEntry.class);
        }
        return null;
    }

    public static final TimedEntry DEFAULT_INSTANCE = new TimedEntry(0);

    static {
        registerDefaultInstance(TimedEntry.class, DEFAULT_INSTANCE);
    }
}
