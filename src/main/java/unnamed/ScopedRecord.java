package unnamed;

public final class ScopedRecord extends aior implements aipw {
    public static final ScopedRecord DEFAULT_INSTANCE = new ScopedRecord();
    public static final aiop SCOPED_RECORD_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public int f;
    public FlagSet5 g;
    public String d;
    public String e;

    private ScopedRecord() {
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u1009\u0003", objArr);
            case 3:
                return new ScopedRecord();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ScopedRecord.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(ScopedRecord.class, DEFAULT_INSTANCE);
        SCOPED_RECORD_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 163005413, aird.MESSAGE, ScopedRecord.class);
    }
}
