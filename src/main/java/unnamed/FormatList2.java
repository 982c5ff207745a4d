package unnamed;

public final class FormatList2 extends aior implements aipw {
    public static final FormatList2 DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public aipi d = emptyProtobufList();

    private FormatList2() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(aioq method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new java.lang.Object[]{"b", "c", "d", FormatInfo.class});
            case 3:
                return new FormatList2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(FormatList2.class);
            default:
                return null;
        }
    }

    static {
        FormatList2 formatList2 = new FormatList2();
        DEFAULT_INSTANCE = formatList2;
        aior.registerDefaultInstance(FormatList2.class, formatList2);
    }
}
