package unnamed;

public final class EmptyResponse6 extends aior implements aipw {

    public static final EmptyResponse6 DEFAULT_INSTANCE = new EmptyResponse6(0);

    static {
        aior.registerDefaultInstance(EmptyResponse6.class, DEFAULT_INSTANCE);
    }

    private EmptyResponse6() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            obj = aior.getParserForClass(EmptyResponse6.class);
                        }
                    } else {
                        obj = DEFAULT_INSTANCE;
                    }
                } else {
                    obj = new aioj(DEFAULT_INSTANCE);
                }
            } else {
                obj = new EmptyResponse6(0);
            }
        } else {
            obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return obj;
    }

    public EmptyResponse6(int i) {
    }
}
