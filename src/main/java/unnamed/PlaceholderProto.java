package unnamed;

public final class PlaceholderProto extends aior implements aipw {
    public static final PlaceholderProto DEFAULT_INSTANCE;

    private PlaceholderProto() {
    }

    public PlaceholderProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new PlaceholderProto(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(PlaceholderProto.class);
            default:
                return null;
        }
    }

    static {
        PlaceholderProto placeholderProto = new PlaceholderProto(0);
        DEFAULT_INSTANCE = placeholderProto;
        aior.registerDefaultInstance(PlaceholderProto.class, placeholderProto);
    }
}
