package unnamed;

public final class StringHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringHolder DEFAULT_INSTANCE;

    static {
        final StringHolder default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(StringHolder.class, default_INSTANCE = new StringHolder());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public String c;
    public DetailMessage d;

    public int b;
    private StringHolder() {
        this.c = "";
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(StringHolder.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0003", new Object[] { "b", "c", "d" });
            case 4:
                return new Builder(StringHolder.DEFAULT_INSTANCE);
            case 3:
                return new StringHolder();
            case 1:
                return null;
            case 0:
                return null;
            case 5:
                return StringHolder.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
