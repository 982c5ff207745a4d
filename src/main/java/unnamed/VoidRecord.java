package unnamed;

public final class VoidRecord extends aior implements aipw
{
    public static final VoidRecord DEFAULT_INSTANCE;
    
    private VoidRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(VoidRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new VoidRecord(0);
            }
            case 4: {
                return new aioj(VoidRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return VoidRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(VoidRecord.class);
            }
            default: {
                return null;
            }
        }
    }

    public VoidRecord(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(VoidRecord.class, DEFAULT_INSTANCE = new VoidRecord(0));
    }
}
