package unnamed;

public final class SnippetCollection extends lxb implements lxz {
    public static final int ENTRIES_FIELD_NUMBER = 1;
    private static volatile lyd PARSER;
    public static final SnippetCollection DEFAULT_INSTANCE = new SnippetCollection();
    public lxm entries_ = lyg.a;

    static {
        lxb.E(SnippetCollection.class, DEFAULT_INSTANCE);
    }

    private SnippetCollection() {
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object a(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"entries_", PropertySnippet.class};
                return new lyh(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SnippetCollection();
            case 4:
                return new lwz(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
