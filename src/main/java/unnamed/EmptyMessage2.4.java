package unnamed;

public final class EmptyMessage2 extends aior implements aipw {
    public static final EmptyMessage2 DEFAULT_INSTANCE;

    private EmptyMessage2() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
                break;

            case 3:
                result = new EmptyMessage2();
                break;

            case 4:
                result = new aioj(DEFAULT_INSTANCE);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = aior.getParserForClass(EmptyMessage2.class);
                break;

            default:
        }
        return result;
    }

    public EmptyMessage2(int i) {
    }

    static {
        EmptyMessage2 defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new EmptyMessage2();
        aior.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
    }
}
