package unnamed;

public final class IdentifiedItem extends aior implements aipw {
    private IdentifiedItem() {
    }

    public String c = "";
    private int d;

    public static final IdentifiedItem defaultInstance;

    public static final aiop extension;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"d", "c"});
            case 3:
                return new IdentifiedItem();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(IdentifiedItem.class);
            default:
                return result;
        }
    }

    static {
        IdentifiedItem instance = new IdentifiedItem();
        defaultInstance = instance;
        aior.registerDefaultInstance(IdentifiedItem.class, instance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, instance, instance, null, 1463, aird.MESSAGE, IdentifiedItem.class);
    }
}
