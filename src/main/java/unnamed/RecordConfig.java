package unnamed;

public final class RecordConfig extends aior implements aipw
{
    public static final RecordConfig DEFAULT_INSTANCE;
    public LinkedRefTriple c;
    public int b;
    public aipi d;
    public aipi h;
    public ainn j;
    public ExtendableRecord f;
    public RecordDetails e;
    public ExtendableRecord g;
    public aipi i;
    private byte memoizedIsInitialized;
    
    private RecordConfig() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        emptyProtobufList();
        this.h = emptyProtobufList();
        this.i = emptyProtobufList();
        this.j = ainn.d;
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
                return newMessageInfo(RecordConfig.DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\t\b\u0000\u0003\u0007\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u041b\u0007\u041b\t\u100a\u0005", new Object[] { "b", "c", "d", ReferenceTriple.class, "e", "f", "g", "h", Command.class, "i", Command.class, "j" });
            }
            case 3: {
                return new RecordConfig();
            }
            case 4: {
                return new aioj(RecordConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return RecordConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(RecordConfig.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(RecordConfig.class, DEFAULT_INSTANCE = new RecordConfig());
    }
}
