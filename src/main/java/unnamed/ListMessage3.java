package unnamed;

public final class ListMessage3 extends aior implements aipw {
    private byte memoizedIsInitialized = 2;
    public ListHeader d;
    public aipi c;
    public ListFooter e;
    public int b;

    private ListMessage3() {
        ainn defaultValue = ainn.d;
        this.c = emptyProtobufList();
    }

    public static final ListMessage3 DEFAULT_INSTANCE;

    static {
        ListMessage3 listMessage3 = new ListMessage3();
        DEFAULT_INSTANCE = listMessage3;
        aior.registerDefaultInstance(ListMessage3.class, listMessage3);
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
                Object[] objects = {"b", "c", ConfigMessage11.class, "d", "e"};
                String info = "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0001\u0002\u0001\u041b\u0004\u1009\u0003\t\u1409\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ListMessage3();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ListMessage3.class);
            default:
                return null;
        }
    }
}
