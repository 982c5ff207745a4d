package unnamed;

public final class EmptySignal extends aior implements aipw
{
    public static final EmptySignal DEFAULT_INSTANCE;
    
    private EmptySignal() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptySignal.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptySignal(0);
            }
            case 4: {
                return new aioj(EmptySignal.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptySignal.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptySignal.class);
            }
        }
    }
    
    public EmptySignal(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptySignal(0);
        aior.registerDefaultInstance(EmptySignal.class, EmptySignal.DEFAULT_INSTANCE);
    }
}
