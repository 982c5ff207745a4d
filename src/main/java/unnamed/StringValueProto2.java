package unnamed;

public final class StringValueProto2 extends aior implements aipw {
    public static final StringValueProto2 DEFAULT_INSTANCE;
    private aipt b;

    static {
        StringValueProto2 create = new StringValueProto2();
        DEFAULT_INSTANCE = create;
        aior.registerDefaultInstance(StringValueProto2.class, create);
    }

    private StringValueProto2() {
        this.b = aipt.a_2;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", new Object[] {"b", new aibe(aird.STRING, "", aird.STRING, "")});
            case 3:
                return new StringValueProto2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(StringValueProto2.class);
            default:
                return result;
        }
    }
}
