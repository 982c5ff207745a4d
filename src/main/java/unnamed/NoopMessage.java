package unnamed;

public final class NoopMessage extends aior implements aipw {
    public static final NoopMessage DEFAULT_INSTANCE;

    private NoopMessage() {
    }

    public NoopMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(NoopMessage.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new NoopMessage();
            }
            case 2:
        }
        return NoopMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        NoopMessage noopMessage = new NoopMessage();
        DEFAULT_INSTANCE = noopMessage;
        aior.registerDefaultInstance(NoopMessage.class, noopMessage);
    }
}
