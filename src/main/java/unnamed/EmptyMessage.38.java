package unnamed;

public final class EmptyMessage extends aior implements aipw {
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage(0);

    static {
        aior.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
            case 1:
                return null;
            case 2: {
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\0",
                        null
                );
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

    public EmptyMessage(int i) {
    }
}
