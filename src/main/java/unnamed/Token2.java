package unnamed;

public final class Token2 extends aior implements aipw {
    public static final Token2 DEFAULT_INSTANCE = new Token2();
    private byte memoizedIsInitialized;
    private int b;
    private CommandProto c;

    private Token2() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "b", "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0",
                        objects);
            case 3: return new Token2();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(Token2.class);
        }
        return null;
    }

    static {
        aior.registerDefaultInstance(Token2.class, DEFAULT_INSTANCE);
    }
}
