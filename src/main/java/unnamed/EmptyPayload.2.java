package unnamed;

public final class EmptyPayload extends aior implements aipw
{
    public static final EmptyPayload DEFAULT_INSTANCE;
    
    private EmptyPayload() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyPayload.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyPayload(0);
            }
            case 4: {
                return new aioj(EmptyPayload.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyPayload.class);
            }
        }
    }
    
    public EmptyPayload(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyPayload(0);
        aior.registerDefaultInstance(EmptyPayload.class, EmptyPayload.DEFAULT_INSTANCE);
    }
}
