package unnamed;

public final class EmptyNotice extends aior implements aipw
{
    public static final EmptyNotice DEFAULT_INSTANCE;
    
    private EmptyNotice() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyNotice.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyNotice(0);
            }
            case 4: {
                return new aioj(EmptyNotice.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyNotice.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyNotice.class);
            }
        }
    }
    
    public EmptyNotice(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyNotice(0);
        aior.registerDefaultInstance(EmptyNotice.class, EmptyNotice.DEFAULT_INSTANCE);
    }
}
