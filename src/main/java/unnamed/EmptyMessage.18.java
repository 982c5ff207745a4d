package unnamed;

public final class EmptyMessage extends aior implements aipw
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    
    private EmptyMessage() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMessage(0);
            }
            case 4: {
                return new aioj(EmptyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyMessage.class);
            }
        }
    }
    
    public EmptyMessage(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyMessage(0);
        aior.registerDefaultInstance(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
}
