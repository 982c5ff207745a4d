package unnamed;

public final class EmptyMessage31 extends aior implements aipw {
    public static final EmptyMessage31 DEFAULT_INSTANCE = new EmptyMessage31(0);
    public static final aiop EMPTY_EXTENSION;

    private EmptyMessage31() {
    }

    public EmptyMessage31(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", objArr);
            case 3:
                return new EmptyMessage31(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessage31.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(EmptyMessage31.class, DEFAULT_INSTANCE);
        EMPTY_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 231698257, aird.MESSAGE, EmptyMessage31.class);
    }
}
