package unnamed;

public final class EmptyMessageB3 extends aior implements aipw {
    public static final EmptyMessageB3 DEFAULT_INSTANCE = new EmptyMessageB3(0);

    static {
        aior.registerDefaultInstance(EmptyMessageB3.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageB3() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new EmptyMessageB3(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessageB3.class);
            default:
                return null;
        }
    }

    public EmptyMessageB3(int i) {
    }
}
