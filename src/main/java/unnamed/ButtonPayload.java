package unnamed;

public final class ButtonPayload extends aior implements aipw {
    public static final ButtonPayload defaultInstance = new ButtonPayload(0);
    public static final aiop extension;
    public int c;
    public PayloadData d;

    static {
        aior.registerDefaultInstance(ButtonPayload.class, defaultInstance);
        extension = aior.newSingularGeneratedExtension(ButtonHost.defaultInstance, defaultInstance, defaultInstance, null, 9, aird.MESSAGE, ButtonPayload.class);
    }

    private ButtonPayload() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 2:
                Object[] objArr = {"c", "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case 3:
                return new ButtonPayload();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(ButtonPayload.class);
            default:
                return null;
        }
    }

    public ButtonPayload(int i) {
        this();
    }
}
