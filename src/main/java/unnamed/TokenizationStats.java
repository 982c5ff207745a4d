package unnamed;

public final class TokenizationStats extends lxb implements lxz {

    public static final int NUM_TOKENS_INDEXED_FIELD_NUMBER = 1;
    public static final int NUM_METADATA_TOKENS_INDEXED_FIELD_NUMBER = 3;
    public static final TokenizationStats DEFAULT_INSTANCE = new TokenizationStats(0);
    private static volatile lyd PARSER;
    private int bitField0_;
    public int numTokensIndexed_;
    private int numMetadataTokensIndexed_;

    static {
        lxb.E(TokenizationStats.class, DEFAULT_INSTANCE);
    }

    private TokenizationStats() {
    }

    // Selects the schema, a new instance, a builder or the default instance by operation code.
    @Override
    protected final Object a(int methodToInvoke) {
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                Object[] info = new Object[]{"bitField0_", "numTokensIndexed_", "numMetadataTokensIndexed_"};
                result = new lyh(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new TokenizationStats(0);
                break;

            case 4:
                result = new lwz(DEFAULT_INSTANCE);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            default:
                throw null;
        }
        return result;
    }

    public TokenizationStats(int i) {
    }
}
