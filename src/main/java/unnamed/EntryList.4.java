package unnamed;

public final class EntryList extends aior implements aipw {
    public static final EntryList DEFAULT_INSTANCE;
    public aipi b;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new EntryList();
        aior.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }

    private EntryList() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[2];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = BaseMessage.class;
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", arrayOfObject);
            }
            case 3:
                return new EntryList();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(EntryList.class);
            }
        }
        return null;
    }
}
