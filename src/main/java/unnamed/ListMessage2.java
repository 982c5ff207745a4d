package unnamed;

public final class ListMessage2
    extends aior
    implements aipw
{
    public final static ListMessage2 defaultInstance = new ListMessage2();
    public final static aiop listExtension;
    public aipi c = emptyProtobufList();

    static {
        aior.registerDefaultInstance(ListMessage2.class, defaultInstance);
        listExtension = aior.newSingularGeneratedExtension(ExtensionHostMessage.defaultInstance, defaultInstance, defaultInstance, null, 1005, aird.MESSAGE, ListMessage2.class);
    }

    private ListMessage2() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001b", new Object[] { "c", IntPairMessage2.class });
            }
            case 3: {
                return new ListMessage2();
            }
            case 4: {
                return new aioj(defaultInstance);
            }
            case 5:
            return defaultInstance;
            case 6: {
                return aior.getParserForClass(ListMessage2.class);
            }
        }
        return null;
    }
}
