package unnamed;

public final class ProgressInfo extends aior implements aipw
{
    public static final ProgressInfo DEFAULT_INSTANCE = new ProgressInfo(0);
    
    private ProgressInfo() {
    }
    
    public ProgressInfo(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 3: {
                return new ProgressInfo(0);
            }
            case 2: {
                final Object[] objects = null;
                return newMessageInfo(ProgressInfo.DEFAULT_INSTANCE, "\u0004\0", objects);
            }
            case 4: {
                return new aioj(ProgressInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProgressInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(ProgressInfo.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(ProgressInfo.class, DEFAULT_INSTANCE);
    }
}
