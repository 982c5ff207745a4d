package unnamed;

public final class EmptyMessageA2 extends aior implements aipw {
    public static final EmptyMessageA2 defaultInstance = new EmptyMessageA2(0);

    static {
        aior.registerDefaultInstance(EmptyMessageA2.class, defaultInstance);
    }

    private EmptyMessageA2() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyMessageA2(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(EmptyMessageA2.class);
            default:
                return null;
        }
    }

    public EmptyMessageA2(int unused) {
    }
}
