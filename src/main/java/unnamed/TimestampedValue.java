package unnamed;

public final class TimestampedValue extends aior implements aipw
{
    public static final TimestampedValue DEFAULT_INSTANCE;
    public int b;
    public TaggedEntries c;
    
    static {
        DEFAULT_INSTANCE = new TimestampedValue(0);
        aior.registerDefaultInstance(TimestampedValue.class, TimestampedValue.DEFAULT_INSTANCE);
    }
    
    private TimestampedValue() {}
    
    public TimestampedValue(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(TimestampedValue.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new TimestampedValue(0);
            }
            case 4: {
                return new aioj(TimestampedValue.DEFAULT_INSTANCE);
            }
            case 5: {
                return TimestampedValue.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(TimestampedValue.class);
            }
        }
    }
}
