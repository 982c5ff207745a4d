package unnamed;

public final class PlaceholderMessage extends aior implements aipw {
    public static final PlaceholderMessage defaultInstance;

    public static final aiop extension;

    static {
        PlaceholderMessage instance = new PlaceholderMessage(0);
        defaultInstance = instance;
        aior.registerDefaultInstance(PlaceholderMessage.class, instance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, instance, instance, null, 430167970, aird.MESSAGE, PlaceholderMessage.class);
    }

    private PlaceholderMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 2:
                result = defaultInstance;
                break;
            case 3:
                return new PlaceholderMessage(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(PlaceholderMessage.class);
            default:
                return null;
        }
        return newMessageInfo(result, "\u0004\0", null);
    }

    public PlaceholderMessage(int i) {
    }
}
