package unnamed;

public final class CountedTitleHolder extends aior implements aipw
{
    public static final CountedTitleHolder DEFAULT_INSTANCE;
    public int b;
    public CountedTitle c;
    
    static {
        DEFAULT_INSTANCE = new CountedTitleHolder(0);
        aior.registerDefaultInstance(CountedTitleHolder.class, CountedTitleHolder.DEFAULT_INSTANCE);
    }
    
    private CountedTitleHolder() {}
    
    public CountedTitleHolder(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(CountedTitleHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new CountedTitleHolder(0);
            }
            case 4: {
                return new aioj(CountedTitleHolder.DEFAULT_INSTANCE);
            }
            case 5: {
                return CountedTitleHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CountedTitleHolder.class);
            }
        }
    }
}
