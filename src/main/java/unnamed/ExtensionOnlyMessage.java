package unnamed;

public final class ExtensionOnlyMessage extends aior implements aipw {

    public static final ExtensionOnlyMessage DEFAULT_INSTANCE = new ExtensionOnlyMessage();
    public static final aiop sharedExtension;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(ExtensionOnlyMessage.class, DEFAULT_INSTANCE);
        sharedExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 132716540, aird.MESSAGE, ExtensionOnlyMessage.class);
    }

    private ExtensionOnlyMessage() {
        // Reads the shared empty constant; the value itself is not used.
        ainn empty = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                break;
            case 2:
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            case 3:
                obj = new ExtensionOnlyMessage();
                break;
            case 4:
                obj = new aioj(DEFAULT_INSTANCE);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = aior.getParserForClass(ExtensionOnlyMessage.class);
                break;
        }
        return obj;
    }
}
