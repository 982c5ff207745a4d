package unnamed;

public final class EmptyResponse extends aior implements aipw
{
    public static final EmptyResponse DEFAULT_INSTANCE;
    
    private EmptyResponse() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyResponse.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyResponse(0);
            }
            case 4: {
                return new aioj(EmptyResponse.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyResponse.class);
            }
        }
    }
    
    public EmptyResponse(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyResponse(0);
        aior.registerDefaultInstance(EmptyResponse.class, EmptyResponse.DEFAULT_INSTANCE);
    }
}
