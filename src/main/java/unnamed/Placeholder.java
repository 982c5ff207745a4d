package unnamed;

public final class Placeholder extends aior implements aipw {
    public static final Placeholder DEFAULT_INSTANCE;
    private Placeholder() {
        ainn emptyBytes = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3:
                return new Placeholder();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(Placeholder.class);
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new Placeholder();
        aior.registerDefaultInstance(Placeholder.class, DEFAULT_INSTANCE);
    }
}
