package unnamed;

public final class SecondaryIntFloatPairRecord extends aior implements aipw
{
    public static final SecondaryIntFloatPairRecord DEFAULT_INSTANCE;
    private aipt b;
    
    private SecondaryIntFloatPairRecord() {
        this.b = aipt.a_2;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(SecondaryIntFloatPairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u01b1\u01b1\u0001\u0001\u0000\u0000\u01b12", new Object[] { "b", new aibe(aird.INT32, 0, aird.FLOAT, 0.0f) });
            }
            case 3: {
                return new SecondaryIntFloatPairRecord();
            }
            case 4: {
                return new aioj(SecondaryIntFloatPairRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return SecondaryIntFloatPairRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(SecondaryIntFloatPairRecord.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(SecondaryIntFloatPairRecord.class, DEFAULT_INSTANCE = new SecondaryIntFloatPairRecord());
    }
}
