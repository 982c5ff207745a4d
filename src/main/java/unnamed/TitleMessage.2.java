package unnamed;

public final class TitleMessage extends aior implements aipw
{
    public static final TitleMessage DEFAULT_INSTANCE;
    public int b;
    public String c;
    
    private TitleMessage() {
        this.c = "";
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
                newMessageInfo = newMessageInfo(TitleMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "b", "c" });
                break;
            }
            case 3: {
                newMessageInfo = new TitleMessage();
                break;
            }
            case 4: {
                newMessageInfo = new aioj(TitleMessage.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                newMessageInfo = TitleMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(TitleMessage.class);
                break;
            }
        }
        return newMessageInfo;
    }
    
    static {
        aior.registerDefaultInstance(TitleMessage.class, DEFAULT_INSTANCE = new TitleMessage());
    }
}
