package unnamed;

public final class EmptyCreatorProto extends aior implements aipw
{
    public static final EmptyCreatorProto DEFAULT_INSTANCE;
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new EmptyCreatorProto();
            }
            case 4: {
                return new aioj(EmptyCreatorProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyCreatorProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(EmptyCreatorProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 6: {
                return getParserForClass(EmptyCreatorProto.class);
            }
        }
    }
    
    private EmptyCreatorProto() {
        emptyIntList();
    }
    
    static {
        aior.registerDefaultInstance(EmptyCreatorProto.class, DEFAULT_INSTANCE = new EmptyCreatorProto());
    }
}
