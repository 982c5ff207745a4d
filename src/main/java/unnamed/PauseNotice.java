package unnamed;

public final class PauseNotice extends aior implements aipw {
    public static final PauseNotice DEFAULT_INSTANCE;

    private PauseNotice() {
    }

    public PauseNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(PauseNotice.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new PauseNotice();
            }
            case 2:
        }
        return PauseNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        PauseNotice pauseNotice = new PauseNotice();
        DEFAULT_INSTANCE = pauseNotice;
        aior.registerDefaultInstance(PauseNotice.class, pauseNotice);
    }
}
