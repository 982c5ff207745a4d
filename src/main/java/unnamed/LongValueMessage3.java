package unnamed;

public final class LongValueMessage3
    extends aior
    implements aipw
{
    public final static LongValueMessage3 defaultInstance = new LongValueMessage3(0);
    public long b;
    private int c;

    static {
        aior.registerDefaultInstance(LongValueMessage3.class, defaultInstance);
    }

    private LongValueMessage3() {
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", new Object[] { "c", "b" });
            }
            case 3: {
                return new LongValueMessage3(0);
            }
            case 4: {
                return new aioj(defaultInstance);
            }
            case 5:
            return defaultInstance;
            case 6: {
                return aior.getParserForClass(LongValueMessage3.class);
            }
        }
        return null;
    }

    public LongValueMessage3(final int i) {
    }
}
