package unnamed;

public final class CountedItems extends aior implements aipw
{
    public static final CountedItems defaultInstance;
    public int b;
    public int d;
    public ainn c;
    
    private CountedItems() {
        this.c = ainn.d;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg, final Object extraArg) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(CountedItems.class);
            }
            case 5: {
                return CountedItems.defaultInstance;
            }
            case 4: {
                return new aioj(CountedItems.defaultInstance);
            }
            case 3: {
                return new CountedItems();
            }
            case 2: {
                return newMessageInfo(CountedItems.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100a\0\u0002\u1004\u0001", new Object[] { "b", "c", "d" });
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(CountedItems.class, defaultInstance = new CountedItems());
    }
}
