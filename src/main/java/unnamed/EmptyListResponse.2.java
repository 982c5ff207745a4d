package unnamed;

public final class EmptyListResponse extends aior implements aipw
{
    public static final EmptyListResponse DEFAULT_INSTANCE;
    
    private EmptyListResponse() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyListResponse.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListResponse();
            }
            case 4: {
                return new aioj(EmptyListResponse.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyListResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyListResponse.class);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListResponse();
        aior.registerDefaultInstance(EmptyListResponse.class, EmptyListResponse.DEFAULT_INSTANCE);
    }
}
