package unnamed;

public final class RangeTracker extends aior implements aipw {
    public static final RangeTracker defaultInstance = new RangeTracker();
    public static final aiop extension;
    public int c;
    public RangeSpec d;
    public boolean e;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(RangeTracker.class, defaultInstance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, defaultInstance, defaultInstance, null, 1025, aird.MESSAGE, RangeTracker.class);
    }

    private RangeTracker() {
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
                Object[] objArr = {"c", "d", "e"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u1007\u0002", objArr);
            case 3:
                return new RangeTracker();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(RangeTracker.class);
            default:
                return null;
        }
    }
}
