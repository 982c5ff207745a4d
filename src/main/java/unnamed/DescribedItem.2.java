package unnamed;

public final class DescribedItem extends aior implements aipw {
    private DescribedItem() {
    }

    private int d;
    public String c = "";

    public static final DescribedItem defaultInstance;

    public static final aiop extension;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"d", "c"});
            case 3:
                return new DescribedItem();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(DescribedItem.class);
            default:
                return result;
        }
    }

    static {
        DescribedItem instance = new DescribedItem();
        defaultInstance = instance;
        aior.registerDefaultInstance(DescribedItem.class, instance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, instance, instance, null, 130295727, aird.MESSAGE, DescribedItem.class);
    }
}
