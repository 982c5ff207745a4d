package unnamed;

public final class DeviceInfo4 extends aior implements aipw {
    private int b;
    private SubMessage c;
    private SubMessage d;
    private SubMessage e;
    private SubMessage f;
    private EntryMetadata g;
    private byte memoizedIsInitialized = 2;
    public static final DeviceInfo4 DEFAULT_INSTANCE;

    private DeviceInfo4() {
        // Reads the shared default value; the result is not kept.
        ainn defaultValue = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\t\u0005\0\0\u0005\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0007\u1409\u0005\t\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new DeviceInfo4();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(DeviceInfo4.class);
            default:
                return null;
        }
    }

    static {
        DeviceInfo4 defaultInstance = new DeviceInfo4();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(DeviceInfo4.class, defaultInstance);
    }
}
