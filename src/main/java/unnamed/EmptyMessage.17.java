package unnamed;

public final class EmptyMessage extends aior implements aipw {
    public static final EmptyMessage defaultInstance;

    public static final aiop extension;

    static {
        EmptyMessage instance = new EmptyMessage(0);
        defaultInstance = instance;
        aior.registerDefaultInstance(EmptyMessage.class, instance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, instance, instance, null, 238715030, aird.MESSAGE, EmptyMessage.class);
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 2:
                result = defaultInstance;
                break;
            case 3:
                return new EmptyMessage(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(EmptyMessage.class);
            default:
                return null;
        }
        return newMessageInfo(result, "\u0004\0", null);
    }

    public EmptyMessage(int i) {
    }
}
