package unnamed;

public final class PairedSettings extends aior implements aipw {
    public static final PairedSettings DEFAULT_INSTANCE;
    private int b;
    private SettingValue c;
    private SettingValue d;
    private byte memoizedIsInitialized = 2;

    static {
        PairedSettings defaultInstance = new PairedSettings();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(PairedSettings.class, defaultInstance);
    }

    private PairedSettings() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return aior.getParserForClass(PairedSettings.class);
                    }
                    return null;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new PairedSettings();
        }
        Object[] newMessageInfo = {"b", "c", "d"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\u0001\u0003\u1409\u0002", newMessageInfo);
    }
}
