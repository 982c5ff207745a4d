package unnamed;

public final class SourceProto extends aior implements aipw {
    public static final SourceProto DEFAULT_INSTANCE;

    static {
        SourceProto r0 = new SourceProto();
        DEFAULT_INSTANCE = r0;
        aior.registerDefaultInstance(SourceProto.class, r0);
    }

    public int b;
    public DeviceInfo6 c;
    public ainy e;
    public String d = "";

    private SourceProto() {}

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : aior.getParserForClass(SourceProto.class) : DEFAULT_INSTANCE : new aioj(DEFAULT_INSTANCE) : new SourceProto() : newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1208\u0001\u0003\u1009\u0002", new Object[]{"b", "c", "d", "e"});
    }
}
