package unnamed;

public final class EmptyListMessage extends aior implements aipw
{
    public static final EmptyListMessage DEFAULT_INSTANCE;
    
    private EmptyListMessage() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyListMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListMessage();
            }
            case 4: {
                return new aioj(EmptyListMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyListMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyListMessage.class);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListMessage();
        aior.registerDefaultInstance(EmptyListMessage.class, EmptyListMessage.DEFAULT_INSTANCE);
    }
}
