package unnamed;

public final class Group extends aior implements aipw
{
    public static final Group DEFAULT_INSTANCE;
    public aipi b;
    
    static {
        aior.registerDefaultInstance(Group.class, DEFAULT_INSTANCE = new Group());
    }
    
    private Group() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(Group.class);
            }
            case 5: {
                return Group.DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(Group.DEFAULT_INSTANCE);
            }
            case 3: {
                return new Group();
            }
            case 2: {
                return newMessageInfo(Group.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] { "b", NameList.class });
            }
        }
    }
}
