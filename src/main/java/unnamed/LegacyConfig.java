package unnamed;

@Deprecated
public final class LegacyConfig extends aior implements aipw {
    public static final LegacyConfig DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new LegacyConfig();
        aior.registerDefaultInstance(LegacyConfig.class, DEFAULT_INSTANCE);
    }
    private LegacyConfig() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c", "d"};
                newMessageInfo = aior.newMessageInfo(LegacyConfig.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0006\t\u0002\u0000\u0000\u0002\u0006\u1409\u0005\t\u1409\b", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new LegacyConfig();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new aioj(LegacyConfig.DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            case 5: {
                return LegacyConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(LegacyConfig.class);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
