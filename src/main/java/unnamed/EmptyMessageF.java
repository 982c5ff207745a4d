package unnamed;

public final class EmptyMessageF extends aior implements aipw {
    public static final EmptyMessageF DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private EmptyMessageF() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageF.class);
                break;
            }
            case 5: {
                o3 = EmptyMessageF.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageF.DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                o3 = new EmptyMessageF();
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageF.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                break;
            }
            case 0: {
                o3 = this.memoizedIsInitialized;
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageF();
        aior.registerDefaultInstance(EmptyMessageF.class, EmptyMessageF.DEFAULT_INSTANCE);
    }
}
