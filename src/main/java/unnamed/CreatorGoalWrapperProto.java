package unnamed;

public final class CreatorGoalWrapperProto extends aior implements aipw
{
    public static final CreatorGoalWrapperProto DEFAULT_INSTANCE;
    private int b;
    private CreatorGoalLayoutProto c;
    private byte memoizedIsInitialized;
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new CreatorGoalWrapperProto();
            }
            case 4: {
                return new aioj(CreatorGoalWrapperProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return CreatorGoalWrapperProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorGoalWrapperProto.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf252\u3d77\uf252\u3d77\u0001\0\0\u0001\uf252\u3d77\u1409\0", new Object[] { "b", "c" });
            }
            case 6: {
                return getParserForClass(CreatorGoalWrapperProto.class);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
        }
    }
    
    private CreatorGoalWrapperProto() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        aior.registerDefaultInstance(CreatorGoalWrapperProto.class, DEFAULT_INSTANCE = new CreatorGoalWrapperProto());
    }
}
