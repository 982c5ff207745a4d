package unnamed;

public final class EmptyListNotice extends aior implements aipw
{
    public static final EmptyListNotice DEFAULT_INSTANCE;
    
    private EmptyListNotice() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyListNotice.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new EmptyListNotice();
            }
            case 4: {
                return new aioj(EmptyListNotice.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyListNotice.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyListNotice.class);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListNotice();
        aior.registerDefaultInstance(EmptyListNotice.class, EmptyListNotice.DEFAULT_INSTANCE);
    }
}
