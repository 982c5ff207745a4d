package unnamed;

public final class DefaultResetRequest extends aior implements aipw {
    public static final DefaultResetRequest DEFAULT_INSTANCE;

    private DefaultResetRequest() {
        ainn empty = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(DefaultResetRequest.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new DefaultResetRequest();
            }
            case 2:
        }
        return DefaultResetRequest.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        DefaultResetRequest defaultResetRequest = new DefaultResetRequest();
        DEFAULT_INSTANCE = defaultResetRequest;
        aior.registerDefaultInstance(DefaultResetRequest.class, defaultResetRequest);
    }
}
