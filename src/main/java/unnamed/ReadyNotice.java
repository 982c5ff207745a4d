package unnamed;

public final class ReadyNotice extends aior implements aipw {
    public static final ReadyNotice DEFAULT_INSTANCE;

    private ReadyNotice() {
    }

    public ReadyNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(ReadyNotice.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ReadyNotice();
            }
            case 2:
        }
        return ReadyNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        ReadyNotice readyNotice = new ReadyNotice();
        DEFAULT_INSTANCE = readyNotice;
        aior.registerDefaultInstance(ReadyNotice.class, readyNotice);
    }
}
