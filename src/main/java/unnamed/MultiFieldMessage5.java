package unnamed;

public final class MultiFieldMessage5 extends aior implements aipw {
    private int b;
    private HostMessage c;
    private HostMessage e;
    private TargetMessage d;
    private byte memoizedIsInitialized = 2;

    private MultiFieldMessage5() {
    }

    public static final MultiFieldMessage5 DEFAULT_INSTANCE;

    static {
        MultiFieldMessage5 multiFieldMessage5 = new MultiFieldMessage5();
        DEFAULT_INSTANCE = multiFieldMessage5;
        aior.registerDefaultInstance(MultiFieldMessage5.class, multiFieldMessage5);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                String info = "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new MultiFieldMessage5();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(MultiFieldMessage5.class);
            default:
                return null;
        }
    }
}
