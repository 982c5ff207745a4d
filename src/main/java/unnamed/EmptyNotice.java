package unnamed;

public final class EmptyNotice extends aior implements aipw {
    public static final EmptyNotice DEFAULT_INSTANCE;

    private EmptyNotice() {
    }

    public EmptyNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(EmptyNotice.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyNotice();
            }
            case 2:
        }
        return EmptyNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        EmptyNotice emptyNotice = new EmptyNotice();
        DEFAULT_INSTANCE = emptyNotice;
        aior.registerDefaultInstance(EmptyNotice.class, emptyNotice);
    }
}
