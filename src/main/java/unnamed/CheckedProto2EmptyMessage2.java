package unnamed;

public final class EmptyMessage extends ProtoMessage implements MessageLiteOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    static {
        final EmptyMessage obj = new EmptyMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(EmptyMessage.class, obj);
    }

    private EmptyMessage() {
        memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        ByteStrings emptyBytes = ByteStrings.defaultCert;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b;
                if (obj == null) b = 0;
                else b = 1;
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
