package unnamed;

public final class EnumHolder extends aior implements aipw {
    public static final EnumHolder DEFAULT_INSTANCE;
    public int b;
    public int c;
    static {
        DEFAULT_INSTANCE = new EnumHolder(0);
        aior.registerDefaultInstance(EnumHolder.class, DEFAULT_INSTANCE);
    }
    private EnumHolder() {}
    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : aior.getParserForClass(EnumHolder.class);
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new aioj(DEFAULT_INSTANCE);
                }
            } else {
                result = new EnumHolder(0);
            }
        } else {
            Object[] objects = {"b", "c", FieldNumbers.enumHolderVerifier};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
        }
        return result;
    }

    public EnumHolder(int i) {}
}
