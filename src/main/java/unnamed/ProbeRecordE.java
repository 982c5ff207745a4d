package unnamed;

public final class ProbeRecordE extends aior implements aipw
{
    public static final ProbeRecordE DEFAULT_INSTANCE;

    private ProbeRecordE() {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(ProbeRecordE.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new ProbeRecordE(0);
            }
            case 4: {
                return new aioj(ProbeRecordE.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProbeRecordE.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(ProbeRecordE.class);
            }
            default: {
                return null;
            }
        }
    }

    public ProbeRecordE(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(ProbeRecordE.class, DEFAULT_INSTANCE = new ProbeRecordE(0));
    }
}
