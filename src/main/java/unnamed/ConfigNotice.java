package unnamed;

public final class ConfigNotice extends aior implements aipw {
    public static final ConfigNotice DEFAULT_INSTANCE;

    private ConfigNotice() {
    }

    public ConfigNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(ConfigNotice.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigNotice();
            }
            case 2:
        }
        return ConfigNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        ConfigNotice configNotice = new ConfigNotice();
        DEFAULT_INSTANCE = configNotice;
        aior.registerDefaultInstance(ConfigNotice.class, configNotice);
    }
}
