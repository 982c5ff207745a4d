package unnamed;

public final class CommandExtension extends aior implements aipw {
    public static final CommandExtension DEFAULT_INSTANCE = new CommandExtension(0);
    public static final aiop commandExtension;

    private CommandExtension() {
    }

    static {
        aior.registerDefaultInstance(CommandExtension.class, DEFAULT_INSTANCE);
        commandExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 88845952, aird.MESSAGE, CommandExtension.class);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                // new mutable instance
                return new CommandExtension(0);
            case 4:
                // new builder
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return aior.getParserForClass(CommandExtension.class);
            default:
                return null;
        }
    }

    public CommandExtension(int ignored) {
    }
}
