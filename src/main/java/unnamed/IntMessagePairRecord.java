package unnamed;

public final class IntMessagePairRecord extends aior implements aipw
{
    public static final IntMessagePairRecord DEFAULT_INSTANCE;
    private aipt b;
    
    private IntMessagePairRecord() {
        this.b = aipt.a_2;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(IntMessagePairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000II\u0001\u0001\u0000\u0000I2", new Object[] { "b", new aibe(aird.INT32, 0, aird.MESSAGE, MappedValueRecord.DEFAULT_INSTANCE) });
            }
            case 3: {
                return new IntMessagePairRecord();
            }
            case 4: {
                return new aioj(IntMessagePairRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return IntMessagePairRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(IntMessagePairRecord.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(IntMessagePairRecord.class, DEFAULT_INSTANCE = new IntMessagePairRecord());
    }
}
