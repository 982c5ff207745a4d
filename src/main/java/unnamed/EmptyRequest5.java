package unnamed;

public final class EmptyRequest5 extends aior implements aipw
{
    public static final EmptyRequest5 DEFAULT_INSTANCE;
    
    private EmptyRequest5() {
    }
    
    public EmptyRequest5(int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg0, final Object arg1) {
        final int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo = null;
        switch (ordinal) {
            case 1: {
                return null;
            }
            case 2: {
                newMessageInfo = newMessageInfo(EmptyRequest5.DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            }
            case 3: {
                newMessageInfo = new EmptyRequest5(0);
                break;
            }
            case 4: {
                newMessageInfo = new aioj(EmptyRequest5.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                newMessageInfo = EmptyRequest5.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(EmptyRequest5.class);
                break;
            }
        }
        return newMessageInfo;
    }
    
    static {
        aior.registerDefaultInstance(EmptyRequest5.class, DEFAULT_INSTANCE = new EmptyRequest5(0));
    }
}
