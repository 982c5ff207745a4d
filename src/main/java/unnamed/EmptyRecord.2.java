package unnamed;

public final class EmptyRecord extends aior implements aipw {
    public static final EmptyRecord DEFAULT_INSTANCE;
    static {
        EmptyRecord defaultInstance = new EmptyRecord(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(EmptyRecord.class, defaultInstance);
    }

    private EmptyRecord() {
    }

    public EmptyRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyRecord(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyRecord.class);
            default:
                return null;
        }
    }
}
