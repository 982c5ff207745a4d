package unnamed;

public final class TypedBlob extends aior implements aipw {
    public static final TypedBlob DEFAULT_INSTANCE;
    private TypedBlob() {
        this.c = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", objects);
            }
            case 3:
                return new TypedBlob();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(TypedBlob.class);
            }
        }
        return null;
    }

    public int b;

    public ainn c;

    static {
        DEFAULT_INSTANCE = new TypedBlob();
        aior.registerDefaultInstance(TypedBlob.class, DEFAULT_INSTANCE);
    }
}
