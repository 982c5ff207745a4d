package unnamed;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage(0));
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, EmptyMessage.DEFAULT_INSTANCE, EmptyMessage.DEFAULT_INSTANCE, null, 1021, FieldType.MESSAGE, EmptyMessage.class);
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new EmptyMessage(0);
            }
            case 4: {
                return new MessageBuilder(EmptyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }

    public EmptyMessage(int i) {
    }
}
