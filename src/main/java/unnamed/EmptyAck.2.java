package unnamed;

public final class EmptyAck extends aior implements aipw
{
    public static final EmptyAck DEFAULT_INSTANCE;
    
    private EmptyAck() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyAck.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyAck(0);
            }
            case 4: {
                return new aioj(EmptyAck.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyAck.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyAck.class);
            }
        }
    }
    
    public EmptyAck(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyAck(0);
        aior.registerDefaultInstance(EmptyAck.class, EmptyAck.DEFAULT_INSTANCE);
    }
}
