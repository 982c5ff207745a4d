package unnamed;

public final class EmptyExtensionMessage extends aior implements aipw {
    public static final EmptyExtensionMessage DEFAULT_INSTANCE;
    public static final aiop messageExtension;
    static {
        DEFAULT_INSTANCE = new EmptyExtensionMessage(0);
        aior.registerDefaultInstance(EmptyExtensionMessage.class, DEFAULT_INSTANCE);
        messageExtension = aior.newSingularGeneratedExtension(Command.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1656, aird.MESSAGE, EmptyExtensionMessage.class);
    }
    private EmptyExtensionMessage() {}
    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = aior.getParserForClass(EmptyExtensionMessage.class);
                        }
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new aioj(DEFAULT_INSTANCE);
                }
            } else {
                result = new EmptyExtensionMessage(0);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        return result;
    }

    public EmptyExtensionMessage(int i) {}
}
