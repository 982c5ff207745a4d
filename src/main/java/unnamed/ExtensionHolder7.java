package unnamed;

public final class ExtensionHolder7 extends aior implements aipw {
    public static final ExtensionHolder7 DEFAULT_INSTANCE = new ExtensionHolder7();
    public static final aiop EXTENSION;
    public int c;
    public CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(ExtensionHolder7.class, ExtensionHolder7.DEFAULT_INSTANCE);
        EXTENSION = aior.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, ExtensionHolder7.DEFAULT_INSTANCE, ExtensionHolder7.DEFAULT_INSTANCE, null, 1354, aird.MESSAGE, ExtensionHolder7.class);
    }

    private ExtensionHolder7() {}

    @Override  // unnamed.aior
    protected final Object dynamicMethod(aioq method, Object argument, Object secondArgument) {
        int ordinal = method.ordinal();
        Object result = null;
        int initializedFlag = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) initializedFlag;
                break;
            case 2:
                {
                    Object[] objects = {"c", "d"};
                    result = newMessageInfo(ExtensionHolder7.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001", objects);
                    break;
                }
            case 3:
                result = new ExtensionHolder7();
                break;
            case 4:
                result = new aioj(ExtensionHolder7.DEFAULT_INSTANCE);
                break;
            case 5:
                result = ExtensionHolder7.DEFAULT_INSTANCE;
                break;
            case 6:
                result = aior.getParserForClass(ExtensionHolder7.class);
                break;
            default:
                break;
        }
        return result;
    }
}
