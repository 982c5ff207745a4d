package unnamed;

public final class TimestampRecord extends aior implements aipw {
    public static final TimestampRecord DEFAULT_INSTANCE;

    public long b;
    private int c;

    private TimestampRecord() {
    }

    public TimestampRecord(int i) {
    }

    static {
        final TimestampRecord defaultInstance = new TimestampRecord(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(TimestampRecord.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg1, final Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 2: {
                final Object[] objects = {"c", "b"};
                newMessageInfo = newMessageInfo(TimestampRecord.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", objects);
                break;
            }
            case 3: {
                newMessageInfo = new TimestampRecord(0);
                break;
            }
            case 4: {
                newMessageInfo = new aioj(TimestampRecord.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                newMessageInfo = TimestampRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(TimestampRecord.class);
                break;
            }
            default: {
                newMessageInfo = null;
                break;
            }
        }
        return newMessageInfo;
    }
}
