package unnamed;

public final class TextEntryGroup extends aior implements aipw {
    public static final TextEntryGroup DEFAULT_INSTANCE;
    public int b;
    public aipi d;
    public int c;

    private TextEntryGroup() {
        aior.emptyProtobufList();
        aior.emptyProtobufList();
        aior.emptyProtobufList();
        this.d = aior.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] objects = {"b", "c", TextEntryEnumVerifiers.TEXT_ENTRY_GROUP_KIND, "d", TextEntry.class};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0005\u0002\0\u0001\0\u0001\u180c\0\u0005\u001b", objects);
            case 3:
                return new TextEntryGroup();
            case 4:
                return new aioj((boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TextEntryGroup.class);
            default:
                return null;
        }
    }

    static {
        TextEntryGroup defaultInstance = new TextEntryGroup();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(TextEntryGroup.class, defaultInstance);
    }
}
