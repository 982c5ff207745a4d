package unnamed;

public final class NameList extends aior implements aipw
{
    public static final NameList DEFAULT_INSTANCE;
    public aipi b;
    
    static {
        aior.registerDefaultInstance(NameList.class, DEFAULT_INSTANCE = new NameList());
    }
    
    private NameList() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(NameList.class);
            }
            case 5: {
                return NameList.DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(NameList.DEFAULT_INSTANCE);
            }
            case 3: {
                return new NameList();
            }
            case 2: {
                return newMessageInfo(NameList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] { "b" });
            }
        }
    }
}
