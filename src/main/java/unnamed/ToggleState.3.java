package unnamed;

public final class ToggleState extends aior implements aipw {
    public static final ToggleState DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    private ToggleState() {
    }

    public ToggleState(int ignored) {
    }

    static {
        ToggleState toggleState = new ToggleState(0);
        DEFAULT_INSTANCE = toggleState;
        aior.registerDefaultInstance(ToggleState.class, toggleState);
    }

    @Override
    protected final java.lang.Object dynamicMethod(aioq method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new java.lang.Object[]{"b", "c"});
            case 3:
                return new ToggleState(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ToggleState.class);
            default:
                return null;
        }
    }
}
