package unnamed;

public final class RecordList4 extends aior implements aipw
{
    public static final RecordList4 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public aipi b;
    
    static {
        aior.registerDefaultInstance(RecordList4.class, DEFAULT_INSTANCE = new RecordList4());
    }
    
    private RecordList4() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(RecordList4.class);
            }
            case 5: {
                return RecordList4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(RecordList4.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RecordList4();
            }
            case 2: {
                return newMessageInfo(RecordList4.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[] { "b", Record3.class });
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    public final void ensureMutable() {
        final aipi records = this.b;
        if (!records.c()) {
            this.b = aior.mutableCopy(records);
        }
    }
}
