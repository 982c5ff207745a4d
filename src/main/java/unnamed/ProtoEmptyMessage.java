package unnamed;

public final class ProtoEmptyMessage extends aior
        implements aipw {

    public static final ProtoEmptyMessage defaultInstance;

    static {
        defaultInstance = new ProtoEmptyMessage(0);
        aior.registerDefaultInstance(ProtoEmptyMessage.class, defaultInstance);
    }

    private ProtoEmptyMessage() {

    }

    public ProtoEmptyMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        Object result = null;

        switch (method.ordinal()) {
            case 2: // BUILD_MESSAGE_INFO
                result = aior.newMessageInfo(defaultInstance, "\u0004\u0000", null);
                break;

            case 3: // NEW_MUTABLE_INSTANCE
                result = new ProtoEmptyMessage(0);
                break;

            case 4: // NEW_BUILDER
                result = new aioj(defaultInstance);
                break;

            case 5: // GET_DEFAULT_INSTANCE
                result = ProtoEmptyMessage.defaultInstance;
                break;

            case 6: // GET_PARSER
                result = aior.getParserForClass(ProtoEmptyMessage.class);
                break;
        }

        return result;
    }
}
