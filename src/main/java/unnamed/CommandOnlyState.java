package unnamed;

public final class CommandOnlyState extends aior implements aipw {
    public static final CommandOnlyState DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    private CommandOnlyState() {
        final ainn defaultCert = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c" };
                return aior.newMessageInfo(CommandOnlyState.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0004\u1409\u0003", objects);
            case 3:
                return new CommandOnlyState();
            case 4:
                return new aioj(CommandOnlyState.DEFAULT_INSTANCE);
            case 5:
                return CommandOnlyState.DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CommandOnlyState.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(CommandOnlyState.class, DEFAULT_INSTANCE = new CommandOnlyState());
    }
}
