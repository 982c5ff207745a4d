package unnamed;

public final class TripleRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TripleRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    private TripleRecord() {
    }

    public TripleRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(TripleRecord.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100B\u0000\u0002\u100B\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new TripleRecord();
            }
            case 4: {
                return new MessageBuilder(TripleRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return TripleRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TripleRecord.class, DEFAULT_INSTANCE = new TripleRecord());
    }
}
