package unnamed;

public final class EmptyMessageProto extends aior implements aipw {
    public static final EmptyMessageProto DEFAULT_INSTANCE;

    static {
        EmptyMessageProto create = new EmptyMessageProto(0);
        DEFAULT_INSTANCE = create;
        aior.registerDefaultInstance(EmptyMessageProto.class, create);
    }

    private EmptyMessageProto() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object obj2) {
        Object result = null;
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyMessageProto(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessageProto.class);
            default:
                return result;
        }
    }

    public EmptyMessageProto(int unused) {}
}
