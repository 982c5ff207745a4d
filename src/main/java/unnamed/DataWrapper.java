package unnamed;

public final class DataWrapper extends aior implements aipw {
    public static final DataWrapper defaultInstance = new DataWrapper();
    public static final aiop extension;
    public PayloadMessage c;
    private int d;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(DataWrapper.class, defaultInstance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, defaultInstance, defaultInstance, null, 1559, aird.MESSAGE, DataWrapper.class);
    }

    private DataWrapper() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = obj == null;
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"d", "c"};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
            case 3:
                return new DataWrapper();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(DataWrapper.class);
            default:
                return null;
        }
    }
}
