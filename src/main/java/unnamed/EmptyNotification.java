package unnamed;

public final class EmptyNotification extends aior implements aipw {

    public static final EmptyNotification DEFAULT_INSTANCE = new EmptyNotification(0);

    static {
        aior.registerDefaultInstance(EmptyNotification.class, DEFAULT_INSTANCE);
    }

    private EmptyNotification() {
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
                            obj = aior.getParserForClass(EmptyNotification.class);
                        }
                    } else {
                        obj = DEFAULT_INSTANCE;
                    }
                } else {
                    obj = new aioj(DEFAULT_INSTANCE);
                }
            } else {
                obj = new EmptyNotification(0);
            }
        } else {
            obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return obj;
    }

    public EmptyNotification(int i) {
    }
}
