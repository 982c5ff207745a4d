package unnamed;

public final class EmptyMarker extends aior implements aipw {
    public static final EmptyMarker DEFAULT_INSTANCE = new EmptyMarker(0);
    static {
        aior.registerDefaultInstance(EmptyMarker.class, DEFAULT_INSTANCE);
    }


    private EmptyMarker() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyMarker(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMarker.class);
            default:
                return null;
        }
    }

    public EmptyMarker(int i) {
    }
}
