package unnamed;

public final class NamedValue7 extends aior implements aipw {
    public static final NamedValue7 DEFAULT_INSTANCE = new NamedValue7();
    public static final aiop NAMED_VALUE_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public String d;

    private NamedValue7() {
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
                return new NamedValue7();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(NamedValue7.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(NamedValue7.class, DEFAULT_INSTANCE);
        NAMED_VALUE_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 218783521, aird.MESSAGE, NamedValue7.class);
    }
}
