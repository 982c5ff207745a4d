package unnamed;

public final class ValueHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueHolder DEFAULT_INSTANCE;
    private int b;
    private ValueMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ValueHolder();
        GeneratedMessageLite.registerDefaultInstance(ValueHolder.class, ValueHolder.DEFAULT_INSTANCE);
    }

    private ValueHolder() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final String[] names = new String[2];
        names[0] = "b";
        names[1] = "c";
        final int n = 1;
        Object info = null;
        switch (invoke.ordinal()) {
            default: {
                info = null;
                break;
            }
            case 0: {
                info = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                break;
            }
            case 2: {
                info = newMessageInfo(ValueHolder.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u1409\u0005", names);
                break;
            }
            case 3: {
                info = new ValueHolder();
                break;
            }
            case 4: {
                info = new MessageBuilder(ValueHolder.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                info = ValueHolder.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(ValueHolder.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }
}
