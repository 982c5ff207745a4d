package unnamed;

public final class NamedValue extends aior implements aipw {
    private NamedValue() {
    }

    private int d;
    public String c = "";

    public static final NamedValue defaultInstance;

    public static final aiop extension;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"d", "c"});
            case 3:
                return new NamedValue();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(NamedValue.class);
            default:
                return result;
        }
    }

    static {
        NamedValue instance = new NamedValue();
        defaultInstance = instance;
        aior.registerDefaultInstance(NamedValue.class, instance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, instance, instance, null, 136048375, aird.MESSAGE, NamedValue.class);
    }
}
