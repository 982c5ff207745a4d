package unnamed;

public final class TextRange extends ProtoMessageBase implements ProtoMessage {
    public static final TextRange DEFAULT_INSTANCE = new TextRange(0);
    public int b;
    public int c;
    public int d;

    private TextRange() {
    }

    // Constructor used for the default instance and for new instances.
    public TextRange(int i) {
    }

    @Override
    protected final Object dynamicMethod(ProtoMethod method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", TextEnumVerifiers.TEXT_RANGE_STYLE_VERIFIER, "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u100b\u0001", arrayOfObjects);
            case 3:
                return new TextRange(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoMessageBase.registerDefaultInstance(TextRange.class, DEFAULT_INSTANCE);
    }
}
