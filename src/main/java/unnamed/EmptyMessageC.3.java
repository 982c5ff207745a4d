package unnamed;

public final class EmptyMessageC extends aior implements aipw {
    public static final EmptyMessageC defaultInstance = new EmptyMessageC(0);

    static {
        aior.registerDefaultInstance(EmptyMessageC.class, defaultInstance);
    }

    private EmptyMessageC() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyMessageC(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(EmptyMessageC.class);
            default:
                return null;
        }
    }

    public EmptyMessageC(int unused) {
    }
}
