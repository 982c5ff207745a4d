package unnamed;

public final class IntFloatPairRecord extends aior implements aipw
{
    public static final IntFloatPairRecord DEFAULT_INSTANCE;
    private aipt b;
    
    private IntFloatPairRecord() {
        this.b = aipt.a_2;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(IntFloatPairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u00d9\u00d9\u0001\u0001\u0000\u0000\u00d92", new Object[] { "b", new aibe(aird.INT32, 0, aird.FLOAT, 0.0f) });
            }
            case 3: {
                return new IntFloatPairRecord();
            }
            case 4: {
                return new aioj(IntFloatPairRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return IntFloatPairRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(IntFloatPairRecord.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(IntFloatPairRecord.class, DEFAULT_INSTANCE = new IntFloatPairRecord());
    }
}
