package unnamed;

public final class PayloadMessage extends aior implements aipw {
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private int c;
    public String b = "";
    private KindMessage d;

    private PayloadMessage() {
    }

    static {
        aior.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // build message info
                Object[] data = {"c", "b", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u1008\0\u0003\u1009\u0002", data);
            case 3:
                // new mutable instance
                return new PayloadMessage();
            case 4:
                // new builder
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return aior.getParserForClass(PayloadMessage.class);
            default:
                return null;
        }
    }
}
