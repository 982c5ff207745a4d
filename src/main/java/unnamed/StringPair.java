package unnamed;

public final class StringPair extends aior implements aipw {
    public static final StringPair DEFAULT_INSTANCE = new StringPair();
    public int b;
    public String c;
    public String d;

    static {
        aior.registerDefaultInstance(StringPair.class, StringPair.DEFAULT_INSTANCE);
    }

    private StringPair() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", "d"};
                return aior.newMessageInfo(StringPair.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            }
            case 3: {
                return new StringPair();
            }
            case 4: {
                return new aioj(StringPair.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringPair.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(StringPair.class);
            }
            default: {
                return null;
            }
        }
    }
}
