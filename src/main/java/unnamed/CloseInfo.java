package unnamed;

public final class CloseInfo extends aior implements aipw
{
    public static final CloseInfo DEFAULT_INSTANCE = new CloseInfo(0);
    
    private CloseInfo() {
    }
    
    public CloseInfo(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 3: {
                return new CloseInfo(0);
            }
            case 2: {
                final Object[] objects = null;
                return newMessageInfo(CloseInfo.DEFAULT_INSTANCE, "\u0004\0", objects);
            }
            case 4: {
                return new aioj(CloseInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return CloseInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CloseInfo.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(CloseInfo.class, DEFAULT_INSTANCE);
    }
}
