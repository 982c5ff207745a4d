package unnamed;

public final class EmptyMessage extends aior implements aipw {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private EmptyMessage() {
    }

    public EmptyMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3:
                return new EmptyMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(EmptyMessage.class);
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessage(0);
        aior.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
