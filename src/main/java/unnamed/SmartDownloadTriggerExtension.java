package unnamed;

public final class SmartDownloadTriggerExtension extends aior implements aipw {
    public static final SmartDownloadTriggerExtension DEFAULT_INSTANCE = new SmartDownloadTriggerExtension(0);

    static {
        aior.registerDefaultInstance(SmartDownloadTriggerExtension.class, SmartDownloadTriggerExtension.DEFAULT_INSTANCE);
    }

    private SmartDownloadTriggerExtension() {
    }

    public SmartDownloadTriggerExtension(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 2: {
                return aior.newMessageInfo(SmartDownloadTriggerExtension.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new SmartDownloadTriggerExtension(0);
            }
            case 4: {
                return new aioj(SmartDownloadTriggerExtension.DEFAULT_INSTANCE);
            }
            case 5: {
                return SmartDownloadTriggerExtension.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(SmartDownloadTriggerExtension.class);
            }
            default: {
                return null;
            }
        }
    }
}
