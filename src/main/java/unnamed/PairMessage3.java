package unnamed;

public final class PairMessage3
    extends aior
    implements aipw
{
    public final static PairMessage3 defaultInstance = new PairMessage3();
    private int b;
    private ContentMessage c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(PairMessage3.class, defaultInstance);
    }

    private PairMessage3() {
        this.emptyProtobufList();
        final ainn defaultValue = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
            return this.memoizedIsInitialized;
            case 1: {
                this.memoizedIsInitialized = ((arg0 == null)?((byte)0):((byte)1));
                return null;
            }
            case 2: {
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0002\b\u0002\0\0\u0002\u0002\u1409\0\b\u1409\u0002", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PairMessage3();
            }
            case 4: {
                return new aioj(defaultInstance);
            }
            case 5:
            return defaultInstance;
            case 6: {
                return aior.getParserForClass(PairMessage3.class);
            }
        }
        return null;
    }
}
