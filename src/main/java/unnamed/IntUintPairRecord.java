package unnamed;

public final class IntUintPairRecord extends aior implements aipw
{
    public static final IntUintPairRecord DEFAULT_INSTANCE;
    private aipt b;
    
    private IntUintPairRecord() {
        this.b = aipt.a_2;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(IntUintPairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000ll\u0001\u0001\u0000\u0000l2", new Object[] { "b", new aibe(aird.INT32, 0, aird.UINT32, 0) });
            }
            case 3: {
                return new IntUintPairRecord();
            }
            case 4: {
                return new aioj(IntUintPairRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return IntUintPairRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(IntUintPairRecord.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(IntUintPairRecord.class, DEFAULT_INSTANCE = new IntUintPairRecord());
    }
}
