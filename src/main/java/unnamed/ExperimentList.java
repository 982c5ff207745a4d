package unnamed;

public final class ExperimentList extends aior implements aipw
{
    public static final ExperimentList DEFAULT_INSTANCE = new ExperimentList();
    
    private ExperimentList() {
        emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 3: {
                return new ExperimentList();
            }
            case 2: {
                final Object[] objects = null;
                return newMessageInfo(ExperimentList.DEFAULT_INSTANCE, "\u0004\0", objects);
            }
            case 4: {
                return new aioj(ExperimentList.DEFAULT_INSTANCE);
            }
            case 5: {
                return ExperimentList.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(ExperimentList.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(ExperimentList.class, DEFAULT_INSTANCE);
    }
}
