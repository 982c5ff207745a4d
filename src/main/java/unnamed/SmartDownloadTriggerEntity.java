package unnamed;

public final class SmartDownloadTriggerEntity extends aior implements aipw {
    public static final SmartDownloadTriggerEntity DEFAULT_INSTANCE = new SmartDownloadTriggerEntity();
    public int b;
    public String c;
    public String d;

    static {
        aior.registerDefaultInstance(SmartDownloadTriggerEntity.class, SmartDownloadTriggerEntity.DEFAULT_INSTANCE);
    }

    private SmartDownloadTriggerEntity() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", "d"};
                return aior.newMessageInfo(SmartDownloadTriggerEntity.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            }
            case 3: {
                return new SmartDownloadTriggerEntity();
            }
            case 4: {
                return new aioj(SmartDownloadTriggerEntity.DEFAULT_INSTANCE);
            }
            case 5: {
                return SmartDownloadTriggerEntity.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(SmartDownloadTriggerEntity.class);
            }
            default: {
                return null;
            }
        }
    }
}
