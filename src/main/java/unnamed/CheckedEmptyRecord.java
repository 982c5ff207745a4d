package unnamed;

public final class CheckedEmptyRecord extends aior implements aipw
{
    public static final CheckedEmptyRecord DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private CheckedEmptyRecord() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(CheckedEmptyRecord.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new CheckedEmptyRecord();
            }
            case 4: {
                return new aioj(CheckedEmptyRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return CheckedEmptyRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CheckedEmptyRecord.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(CheckedEmptyRecord.class, DEFAULT_INSTANCE = new CheckedEmptyRecord());
    }
}
