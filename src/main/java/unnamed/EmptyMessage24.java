package unnamed;

public final class EmptyMessage24 extends aior implements aipw
{
    public static final EmptyMessage24 defaultInstance;
    
    private EmptyMessage24() {
    }
    
    public EmptyMessage24(final int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg, final Object extraArg) {
        final int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(EmptyMessage24.defaultInstance, "\u0001\0", null);
        }
        if (ordinal == 3) {
            return new EmptyMessage24(0);
        }
        if (ordinal == 4) {
            return new aioj(EmptyMessage24.defaultInstance);
        }
        if (ordinal == 5) {
            return EmptyMessage24.defaultInstance;
        }
        if (ordinal == 6) {
            return aior.getParserForClass(EmptyMessage24.class);
        }
        return null;
    }
    
    static {
        aior.registerDefaultInstance(EmptyMessage24.class, defaultInstance = new EmptyMessage24(0));
    }
}
