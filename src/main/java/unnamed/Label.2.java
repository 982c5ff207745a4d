package unnamed;

public final class Label extends aior implements aipw {
    public static final Label DEFAULT_INSTANCE = new Label();
    public ainn c;
    public String d;
    public int b;

    private Label() {
        c = ainn.d;
        d = "";
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "b", "c", "d"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0003\u0004\u0002\0\0\0\u0003\u100a\u0002\u0004\u1008\u0003", objects);
            case 3: return new Label();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(Label.class);
        }
        return null;
    }

    static {
        aior.registerDefaultInstance(Label.class, DEFAULT_INSTANCE);
    }
}
