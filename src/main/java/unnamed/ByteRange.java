package unnamed;

public final class ByteRange extends GeneratedLite implements MessageLiteOrBuilder {
    public static final ByteRange DEFAULT_INSTANCE = new ByteRange(0);
    // Field names below are referenced by name in the message info.
    public long b;
    public long c;
    private int d;

    static {
        GeneratedLite.registerDefaultInstance(ByteRange.class, DEFAULT_INSTANCE);
    }

    private ByteRange() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u1002\u0002\u0004\u1002\u0003", new Object[]{"d", "b", "c"});
            case 3:
                return new ByteRange(0);
            case 4:
                return new GeneratedLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public ByteRange(int i) {
    }
}
