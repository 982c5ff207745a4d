package unnamed;

public final class ProtoAnyMessageE extends aior implements aipw {
    public static final ProtoAnyMessageE DEFAULT_INSTANCE = new ProtoAnyMessageE();

    private int b;
    private Locale2 c;
    private byte memoizedIsInitialized = 2;

    private ProtoAnyMessageE() {

    }

    static {
        aior.registerDefaultInstance(ProtoAnyMessageE.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = {
                        "b",
                        "c"
                };

                String types = "\u0001\u0001\0\u0001\uee5d\u21e7\uee5d\u21e7\u0001\0\0\u0001\uee5d\u21e7" +
                        "\u1409\0";

                return newMessageInfo(DEFAULT_INSTANCE, types, fieldNames);
            case 3:
                return new ProtoAnyMessageE();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ProtoAnyMessageE.class);
        }

        return null;
    }
}
