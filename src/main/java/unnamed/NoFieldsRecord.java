package unnamed;

public final class NoFieldsRecord extends aior implements aipw
{
    public static final NoFieldsRecord DEFAULT_INSTANCE;
    
    private NoFieldsRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(NoFieldsRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new NoFieldsRecord(0);
            }
            case 4: {
                return new aioj(NoFieldsRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return NoFieldsRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(NoFieldsRecord.class);
            }
            default: {
                return null;
            }
        }
    }

    public NoFieldsRecord(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(NoFieldsRecord.class, DEFAULT_INSTANCE = new NoFieldsRecord(0));
    }
}
