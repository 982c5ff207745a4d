package unnamed;

public final class FloatRecord extends BaseMessage implements MessageView {
    public static final FloatRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public float d;
    public int e;
    public float f;

    private FloatRecord() {
    }

    public FloatRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(MessageMethod method, Object input, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new FloatRecord(0);
        }
        Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f"};
        return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1001\u0003", fieldNames);
    }

    static {
        FloatRecord floatRecord;
        DEFAULT_INSTANCE = floatRecord = new FloatRecord(0);
        BaseMessage.registerDefaultInstance(FloatRecord.class, floatRecord);
    }
}
