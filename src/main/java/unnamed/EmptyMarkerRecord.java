package unnamed;

public final class EmptyMarkerRecord extends aior implements aipw
{
    public static final EmptyMarkerRecord DEFAULT_INSTANCE;
    
    private EmptyMarkerRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(EmptyMarkerRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMarkerRecord(0);
            }
            case 4: {
                return new aioj(EmptyMarkerRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMarkerRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyMarkerRecord.class);
            }
            default: {
                return null;
            }
        }
    }

    public EmptyMarkerRecord(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(EmptyMarkerRecord.class, DEFAULT_INSTANCE = new EmptyMarkerRecord(0));
    }
}
