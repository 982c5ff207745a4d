package unnamed;

public final class TaggedEntries extends aior implements aipw {
    private TaggedEntries() {
    }

    public static final TaggedEntries DEFAULT_INSTANCE;

    static {
        TaggedEntries instance = new TaggedEntries();
        DEFAULT_INSTANCE = instance;
        aior.registerDefaultInstance(TaggedEntries.class, instance);
    }

    public int b;
    public String c = "";
    public aipi d = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002Ȉ\u0003\u001b", new Object[]{"b", "c", "d", aimz.class});
            case 3:
                return new TaggedEntries();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TaggedEntries.class);
            default:
                return null;
        }
    }
}
