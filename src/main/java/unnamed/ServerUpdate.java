package unnamed;

public final class ServerUpdate extends aior implements aipw {
    public static final ServerUpdate DEFAULT_INSTANCE = new ServerUpdate();
    private ContentMessage f;
    public int b;
    public Wrapper e;
    public aipi c;
    private byte memoizedIsInitialized;
    public aipi d;

    private ServerUpdate() {
        memoizedIsInitialized = 2;
        c = emptyProtobufList();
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
                        "b", "c", Attachment2.class, "f", "e", "d", Envelope2.class
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\0\u0001\u0001\b\u0004\0\u0002\u0004\u0001\u041b\u0005\u1409\u0003\u0007\u1409\u0002\b\u041b",
                        objects);
            case 3: return new ServerUpdate();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(ServerUpdate.class);
        }
        return null;
    }

    static {
        aior.registerDefaultInstance(ServerUpdate.class, DEFAULT_INSTANCE);
    }
}
