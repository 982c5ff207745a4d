package unnamed;

public final class LabelInfo extends aior implements aipw {
    public int b;
    public String c = "";
    public int d;

    private LabelInfo() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1004\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new LabelInfo();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(LabelInfo.class);
        }
        return null;
    }

    public static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();

    static {
        registerDefaultInstance(LabelInfo.class, DEFAULT_INSTANCE);
    }
}
