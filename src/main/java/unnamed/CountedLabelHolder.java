package unnamed;

public final class CountedLabelHolder extends aior implements aipw
{
    public static final CountedLabelHolder DEFAULT_INSTANCE;
    public int b;
    public CountedLabel2 c;
    
    static {
        DEFAULT_INSTANCE = new CountedLabelHolder(0);
        aior.registerDefaultInstance(CountedLabelHolder.class, CountedLabelHolder.DEFAULT_INSTANCE);
    }
    
    private CountedLabelHolder() {}
    
    public CountedLabelHolder(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(CountedLabelHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new CountedLabelHolder(0);
            }
            case 4: {
                return new aioj(CountedLabelHolder.DEFAULT_INSTANCE);
            }
            case 5: {
                return CountedLabelHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CountedLabelHolder.class);
            }
        }
    }
}
