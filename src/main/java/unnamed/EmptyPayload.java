package unnamed;

public final class EmptyPayload extends aior implements aipw {
    public static final EmptyPayload DEFAULT_INSTANCE;

    private EmptyPayload() {
    }

    public EmptyPayload(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(EmptyPayload.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyPayload();
            }
            case 2:
        }
        return EmptyPayload.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        EmptyPayload emptyPayload = new EmptyPayload();
        DEFAULT_INSTANCE = emptyPayload;
        aior.registerDefaultInstance(EmptyPayload.class, emptyPayload);
    }
}
