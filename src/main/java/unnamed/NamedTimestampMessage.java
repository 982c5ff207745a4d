package unnamed;

public final class NamedTimestampMessage extends aior implements aipw {
    public static final NamedTimestampMessage DEFAULT_INSTANCE = new NamedTimestampMessage();
    public long c;
    public int d;
    private int e;
    public String b = "";

    static {
        aior.registerDefaultInstance(NamedTimestampMessage.class, DEFAULT_INSTANCE);
    }

    private NamedTimestampMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"e", "b", "c", "d", EnumVerifierSet.codeVerifier};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u180c\u0002", objects);
        }
        if (ordinal == 3) {
            return new NamedTimestampMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return aior.getParserForClass(NamedTimestampMessage.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new aioj(DEFAULT_INSTANCE);
    }
}
