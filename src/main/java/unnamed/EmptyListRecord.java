package unnamed;

public final class EmptyListRecord extends aior implements aipw
{
    public static final EmptyListRecord DEFAULT_INSTANCE;

    private EmptyListRecord() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(EmptyListRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListRecord();
            }
            case 4: {
                return new aioj(EmptyListRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyListRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyListRecord.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(EmptyListRecord.class, DEFAULT_INSTANCE = new EmptyListRecord());
    }
}
