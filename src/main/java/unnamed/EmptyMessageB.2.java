package unnamed;

public final class EmptyMessageB extends aior implements aipw {
    public static final EmptyMessageB defaultInstance = new EmptyMessageB(0);

    static {
        aior.registerDefaultInstance(EmptyMessageB.class, defaultInstance);
    }

    private EmptyMessageB() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyMessageB(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(EmptyMessageB.class);
            default:
                return null;
        }
    }

    public EmptyMessageB(int unused) {
    }
}
