package unnamed;

public final class IntPair4 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final IntPair4 DEFAULT_INSTANCE;
    public int b;
    public int c;

    private IntPair4() {
    }

    public IntPair4(int ignored) {
    }

    static {
        DEFAULT_INSTANCE = new IntPair4(0);
        ProtoMessage.registerDefaultInstance(IntPair4.class, IntPair4.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final ProtoMethod method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(IntPair4.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[] { "b", "c", altg.RANGE_14 });
            }
            case 3: {
                return new IntPair4(0);
            }
            case 4: {
                return new ProtoBuilder(IntPair4.DEFAULT_INSTANCE);
            }
            case 5: {
                return IntPair4.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(IntPair4.DEFAULT_INSTANCE);
            }
        }
    }
}
