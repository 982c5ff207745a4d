package unnamed;

public final class TextMessage extends aior implements aipw {
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    public static final aiop textExtension;
    public Object d;
    public int e;
    private int g;
    public int c = 0;
    public String f = "";

    static {
        aior.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
        textExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 427587276, aird.MESSAGE, TextMessage.class);
    }

    private TextMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = {"d", "c", "g", "e", ViewCountVideoTypeVerifier.VERIFIER_18, "f"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\0\0\0\u0001=\0\u0002\u180c\0\u0003\u1008\u0001", objArr);
            case 3:
                return new TextMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TextMessage.class);
            default:
                return null;
        }
    }
}
