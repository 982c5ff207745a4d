package unnamed;

public final class CommandExtensions3 extends aior implements aipw {

    public static final CommandExtensions3 DEFAULT_INSTANCE = new CommandExtensions3(0);

    static {
        aior.registerDefaultInstance(CommandExtensions3.class, DEFAULT_INSTANCE);
        messageExtension = aior.newSingularGeneratedExtension(
            ExtensionPayload.DEFAULT_INSTANCE,
            SearchContext.DEFAULT_INSTANCE,
            SearchContext.DEFAULT_INSTANCE,
            null,
            114131258,
            aird.MESSAGE,
            SearchContext.class
        );
    }

    static {
        stringExtension = aior.newSingularGeneratedExtension(
            ExtensionPayload.DEFAULT_INSTANCE,
            "",
            null,
            null,
            216881973,
            aird.STRING,
            String.class
        );
    }

    public static final aiop messageExtension;

    public static final aiop stringExtension;

    private CommandExtensions3() {}

    public CommandExtensions3(int i) {}

    @Override
    protected final Object dynamicMethod(aioq method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0004\0", null);
            }
            case 3: return new CommandExtensions3(0);
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(CommandExtensions3.class);
        }
        return null;
    }

}
