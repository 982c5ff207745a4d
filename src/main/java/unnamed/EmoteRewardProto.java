package unnamed;

public final class EmoteRewardProto extends aior implements aipw
{
    public static final EmoteRewardProto DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new EmoteRewardProto();
            }
            case 4: {
                return new aioj(EmoteRewardProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmoteRewardProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(EmoteRewardProto.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 6: {
                return getParserForClass(EmoteRewardProto.class);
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
    
    private EmoteRewardProto() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        aior.registerDefaultInstance(EmoteRewardProto.class, DEFAULT_INSTANCE = new EmoteRewardProto());
    }
}
