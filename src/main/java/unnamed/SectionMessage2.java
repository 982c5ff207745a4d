package unnamed;

public final class SectionMessage2 extends aior implements aipw {
    public static final SectionMessage2 DEFAULT_INSTANCE = new SectionMessage2();
    public aipi c = this.emptyProtobufList();
    private byte memoizedIsInitialized = (byte)2;
    public static final aiop sectionExtension;

    static {
        aior.registerDefaultInstance(SectionMessage2.class, DEFAULT_INSTANCE);
        sectionExtension = aior.newSingularGeneratedExtension(TextMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 166394028, aird.MESSAGE, SectionMessage2.class);
    }

    private SectionMessage2() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                return null;
            case 2:
                Object[] objArr = new Object[]{"c", TextMessage.class};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041B", objArr);
            case 3:
                return new SectionMessage2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(SectionMessage2.class);
        }
    }
}
