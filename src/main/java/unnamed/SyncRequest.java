package unnamed;

public final class SyncRequest extends aior implements aipw {
    public static final SyncRequest DEFAULT_INSTANCE;

    private SyncRequest() {
        SyncRequest.emptyProtobufList();
        ainn empty = ainn.d;
        SyncRequest.emptyIntList();
    }

    static {
        SyncRequest syncRequest = new SyncRequest();
        DEFAULT_INSTANCE = syncRequest;
        aior.registerDefaultInstance(SyncRequest.class, syncRequest);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(SyncRequest.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new SyncRequest();
            }
            case 2:
        }
        return SyncRequest.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }
}
