package unnamed;

public final class CommandExtensionMessage extends aior implements aipw {
    public static final CommandExtensionMessage DEFAULT_INSTANCE = new CommandExtensionMessage(0);
    public static final aiop messageExtension;

    static {
        aior.registerDefaultInstance(CommandExtensionMessage.class, DEFAULT_INSTANCE);
        messageExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 475363057, aird.MESSAGE, CommandExtensionMessage.class);
    }

    private CommandExtensionMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new CommandExtensionMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CommandExtensionMessage.class);
            default:
                return null;
        }
    }

    public CommandExtensionMessage(int i) {
    }
}
