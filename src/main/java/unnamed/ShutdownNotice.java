package unnamed;

public final class ShutdownNotice extends aior implements aipw {
    public static final ShutdownNotice DEFAULT_INSTANCE;

    private ShutdownNotice() {
    }

    public ShutdownNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(ShutdownNotice.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ShutdownNotice();
            }
            case 2:
        }
        return ShutdownNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        ShutdownNotice shutdownNotice = new ShutdownNotice();
        DEFAULT_INSTANCE = shutdownNotice;
        aior.registerDefaultInstance(ShutdownNotice.class, shutdownNotice);
    }
}
