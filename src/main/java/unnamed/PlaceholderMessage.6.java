package unnamed;

public final class PlaceholderMessage extends aior implements aipw {
    public static final PlaceholderMessage DEFAULT_INSTANCE = new PlaceholderMessage(0);

    static {
        aior.registerDefaultInstance(PlaceholderMessage.class, DEFAULT_INSTANCE);
    }

    private PlaceholderMessage() {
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
                        "\u0001\0",
                        null
                );
            }
            case 3:
                return new PlaceholderMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(PlaceholderMessage.class);
            }
        }
        return null;
    }

    public PlaceholderMessage(int i) {
    }
}
