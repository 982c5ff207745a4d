package unnamed;

public final class TertiaryIntFloatPairRecord extends aior implements aipw
{
    public static final TertiaryIntFloatPairRecord DEFAULT_INSTANCE;
    private aipt b;
    
    private TertiaryIntFloatPairRecord() {
        this.b = aipt.a_2;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(TertiaryIntFloatPairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000&&\u0001\u0001\u0000\u0000&2", new Object[] { "b", new aibe(aird.INT32, 0, aird.FLOAT, 0.0f) });
            }
            case 3: {
                return new TertiaryIntFloatPairRecord();
            }
            case 4: {
                return new aioj(TertiaryIntFloatPairRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return TertiaryIntFloatPairRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(TertiaryIntFloatPairRecord.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(TertiaryIntFloatPairRecord.class, DEFAULT_INSTANCE = new TertiaryIntFloatPairRecord());
    }
}
