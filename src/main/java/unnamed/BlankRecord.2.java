package unnamed;

public final class BlankRecord extends aior implements aipw
{
    public static final BlankRecord DEFAULT_INSTANCE;
    
    private BlankRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(BlankRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new BlankRecord(0);
            }
            case 4: {
                return new aioj(BlankRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return BlankRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(BlankRecord.class);
            }
            default: {
                return null;
            }
        }
    }

    public BlankRecord(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(BlankRecord.class, DEFAULT_INSTANCE = new BlankRecord(0));
    }
}
