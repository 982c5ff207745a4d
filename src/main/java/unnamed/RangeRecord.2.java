package unnamed;

public final class RangeRecord extends GeneratedMessageLite implements MessageAccessor {
    public static final RangeRecord defaultInstance;
    public int b;
    public int c;

    static {
        RangeRecord rangeRecord = new RangeRecord(0);
        defaultInstance = rangeRecord;
        GeneratedMessageLite.registerDefaultInstance(RangeRecord.class, rangeRecord);
    }

    private RangeRecord() {
    }

    public RangeRecord(int unused) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objArr);
            case 3:
                return new RangeRecord(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
