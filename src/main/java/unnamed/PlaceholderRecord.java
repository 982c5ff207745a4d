package unnamed;

public final class PlaceholderRecord extends aior implements aipw
{
    public static final PlaceholderRecord DEFAULT_INSTANCE;
    
    private PlaceholderRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(PlaceholderRecord.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlaceholderRecord(0);
            }
            case 4: {
                return new aioj(PlaceholderRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return PlaceholderRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PlaceholderRecord.class);
            }
            default: {
                return null;
            }
        }
    }

    public PlaceholderRecord(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(PlaceholderRecord.class, DEFAULT_INSTANCE = new PlaceholderRecord(0));
    }
}
