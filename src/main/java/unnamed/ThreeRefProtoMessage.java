package unnamed;

public final class ThreeRefProtoMessage extends aior implements aipw
{
    private byte memoizedIsInitialized;
    private int b;
    private EmptyProto c;
    private EmptyProto e;
    private ListPairMessage d;
    public static final ThreeRefProtoMessage DEFAULT_INSTANCE;
    
    private ThreeRefProtoMessage() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 5: {
                return ThreeRefProtoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(ThreeRefProtoMessage.DEFAULT_INSTANCE);
            }
            case 6: {
                return aior.getParserForClass(ThreeRefProtoMessage.class);
            }
            case 3: {
                return new ThreeRefProtoMessage();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return newMessageInfo(ThreeRefProtoMessage.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(ThreeRefProtoMessage.class, DEFAULT_INSTANCE = new ThreeRefProtoMessage());
    }
}
