package unnamed;

public final class PropertySnippet extends lxb implements lxz {
    public static final int EMBEDDING_MATCHES_FIELD_NUMBER = 3;
    public static final int PROPERTY_NAME_FIELD_NUMBER = 1;
    public static final int SNIPPET_MATCHES_FIELD_NUMBER = 2;
    private int bitField0_;
    private static volatile lyd PARSER;
    public static final PropertySnippet DEFAULT_INSTANCE = new PropertySnippet();
    public String propertyName_ = "";
    public lxm snippetMatches_ = lyg.a;
    public lxm embeddingMatches_ = lyg.a;

    static {
        lxb.E(PropertySnippet.class, DEFAULT_INSTANCE);
    }

    private PropertySnippet() {
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object a(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "propertyName_", "snippetMatches_", SnippetMatch.class, "embeddingMatches_", EmbeddingScoreInfo.class};
                return new lyh(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PropertySnippet();
            case 4:
                return new lwz(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
