package unnamed;

public final class LabelItem extends aior implements aipw {
    public static final LabelItem defaultInstance = new LabelItem();
    public static final aiop extension;
    public int c;
    public boolean e;
    private EmptyMessage4 f;
    private byte memoizedIsInitialized = 2;
    public String d = "";

    static {
        aior.registerDefaultInstance(LabelItem.class, defaultInstance);
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, defaultInstance, defaultInstance, null, 163501208, aird.MESSAGE, LabelItem.class);
    }

    private LabelItem() {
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
                Object[] objArr = {"c", "d", "e", "f"};
                return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1409\u0002", objArr);
            case 3:
                return new LabelItem();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(LabelItem.class);
            default:
                return null;
        }
    }
}
