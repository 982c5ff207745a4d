package unnamed;

public final class EmptyItem extends aior implements aipw {
    public static final EmptyItem DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EmptyItem(0);
        aior.registerDefaultInstance(EmptyItem.class, DEFAULT_INSTANCE);
    }
    private EmptyItem() {}
    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = aior.getParserForClass(EmptyItem.class);
                        }
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new aioj(DEFAULT_INSTANCE);
                }
            } else {
                result = new EmptyItem(0);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        return result;
    }

    public EmptyItem(int i) {}
}
