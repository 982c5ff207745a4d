package unnamed;

public final class CommandSettingsEntry extends aior  implements aipw {
    public static final CommandSettingsEntry DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private ThumbnailSettings d;
    private byte memoizedIsInitialized = 2;

    private CommandSettingsEntry() {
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
                final Object[] objects = { "b", "c", "d" };
                return aior.newMessageInfo(CommandSettingsEntry.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0005\u0006\u0002\u0000\u0000\u0002\u0005\u1409\u0005\u0006\u1409\u0006", objects);
            case 3:
                return new CommandSettingsEntry();
            case 4:
                return new aioj(CommandSettingsEntry.DEFAULT_INSTANCE);
            case 5:
                return CommandSettingsEntry.DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CommandSettingsEntry.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(CommandSettingsEntry.class, DEFAULT_INSTANCE = new CommandSettingsEntry());
    }
}
