package unnamed;

public final class EmptyMessage extends aior implements aipw
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    
    private EmptyMessage() {
        final ainn defaultCert = ainn.d;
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
                newMessageInfo = newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            }
            case 3: {
                newMessageInfo = new EmptyMessage();
                break;
            }
            case 4: {
                newMessageInfo = new aioj(EmptyMessage.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                newMessageInfo = EmptyMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(EmptyMessage.class);
                break;
            }
        }
        return newMessageInfo;
    }
    
    static {
        aior.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage());
    }
}
