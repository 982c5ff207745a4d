package unnamed;

public final class ComponentMessage
    extends aior
    implements aipw
{
    public final static ComponentMessage defaultInstance = new ComponentMessage();
    private int b;
    private SectionMessage c;
    private ContentMessage d;
    private ContentMessage e;
    private SectionMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(ComponentMessage.class, defaultInstance);
    }

    private ComponentMessage() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0001\n\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\n\u1409\t", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new ComponentMessage();
            }
            case 4: {
                return new aioj(defaultInstance);
            }
            case 5:
            return defaultInstance;
            case 6: {
                return aior.getParserForClass(ComponentMessage.class);
            }
        }
        return null;
    }
}
