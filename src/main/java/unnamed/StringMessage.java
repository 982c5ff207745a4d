package unnamed;

public final class StringMessage extends aior implements aipw
{
    public static final StringMessage DEFAULT_INSTANCE;
    public int b;
    public String c;
    
    private StringMessage() {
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
                newMessageInfo = newMessageInfo(StringMessage.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "b", "c" });
                break;
            }
            case 3: {
                newMessageInfo = new StringMessage();
                break;
            }
            case 4: {
                newMessageInfo = new aioj(StringMessage.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                newMessageInfo = StringMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(StringMessage.class);
                break;
            }
        }
        return newMessageInfo;
    }
    
    static {
        aior.registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE = new StringMessage());
    }
}
