package unnamed;

public final class EmptyResponse8 extends aior implements aipw {
    public static final EmptyResponse8 DEFAULT_INSTANCE = new EmptyResponse8(0);
    public static final aiop EMPTY_RESPONSE_EXTENSION;

    private EmptyResponse8() {
    }

    public EmptyResponse8(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", objArr);
            case 3:
                return new EmptyResponse8(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyResponse8.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(EmptyResponse8.class, DEFAULT_INSTANCE);
        EMPTY_RESPONSE_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 240885378, aird.MESSAGE, EmptyResponse8.class);
    }
}
