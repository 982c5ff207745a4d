package unnamed;

public final class KeyedValue2 extends aior implements aipw {
    public static final KeyedValue2 DEFAULT_INSTANCE = new KeyedValue2();
    public static final aiop KEYED_VALUE_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public String d;

    private KeyedValue2() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = new Object[]{"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new KeyedValue2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(KeyedValue2.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(KeyedValue2.class, DEFAULT_INSTANCE);
        KEYED_VALUE_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 221126717, aird.MESSAGE, KeyedValue2.class);
    }
}
