package unnamed;

public final class KeyBytesEntry extends aior implements aipw {
    public static final KeyBytesEntry DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public ainn d = ainn.d;

    static {
        KeyBytesEntry instance = new KeyBytesEntry();
        DEFAULT_INSTANCE = instance;
        aior.registerDefaultInstance(KeyBytesEntry.class, instance);
    }

    private KeyBytesEntry() {
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg, Object unusedArg) {
        Object newMessageInfo;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return aior.getParserForClass(KeyBytesEntry.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new KeyBytesEntry();
        }
        newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001", new Object[]{"b", "c", "d"});
        return newMessageInfo;
    }
}
