package unnamed;

public final class EmptyListRequest extends aior implements aipw
{
    public static final EmptyListRequest DEFAULT_INSTANCE;
    
    private EmptyListRequest() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyListRequest.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListRequest();
            }
            case 4: {
                return new aioj(EmptyListRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyListRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyListRequest.class);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListRequest();
        aior.registerDefaultInstance(EmptyListRequest.class, EmptyListRequest.DEFAULT_INSTANCE);
    }
}
