package unnamed;

public final class Batch extends aior implements aipw {
    public static final Batch DEFAULT_INSTANCE = new Batch();
    private byte memoizedIsInitialized;
    public aipi c;
    public aipi d;
    public InterpolationConfig f;
    public StateExtensionHost e;
    public int b;

    private Batch() {
        memoizedIsInitialized = 2;
        c = emptyProtobufList();
        emptyProtobufList();
        d = emptyProtobufList();
        ainn emptyBytes = ainn.d;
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
                        "b", "c", Reply.class, "d", Notice.class, "e", "f"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\u0002\u0003\u0001\u041b\u0004\u041b\u0005\u1409\0\u0006\u1009\u0002",
                        objects);
            case 3: return new Batch();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(Batch.class);
        }
        return null;
    }

    static {
        aior.registerDefaultInstance(Batch.class, DEFAULT_INSTANCE);
    }
}
