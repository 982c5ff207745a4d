package unnamed;

public final class EmptyRequest extends aior implements aipw
{
    public static final EmptyRequest DEFAULT_INSTANCE;
    
    private EmptyRequest() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyRequest.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyRequest(0);
            }
            case 4: {
                return new aioj(EmptyRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyRequest.class);
            }
        }
    }
    
    public EmptyRequest(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyRequest(0);
        aior.registerDefaultInstance(EmptyRequest.class, EmptyRequest.DEFAULT_INSTANCE);
    }
}
