package unnamed;

public final class DualListMessage extends aior implements aipw
{
    public static final DualListMessage DEFAULT_INSTANCE;
    
    private DualListMessage() {
        this.emptyProtobufList();
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(DualListMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new DualListMessage();
            }
            case 4: {
                return new aioj(DualListMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DualListMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(DualListMessage.class);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new DualListMessage();
        aior.registerDefaultInstance(DualListMessage.class, DualListMessage.DEFAULT_INSTANCE);
    }
}
