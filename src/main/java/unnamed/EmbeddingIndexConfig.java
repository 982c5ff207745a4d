package unnamed;

public final class EmbeddingIndexConfig extends GeneratedMessageLite2 implements MessageInterface {
    public int bitField0_;
    public int embeddingIndexingType_;
    public static final int EMBEDDING_INDEXING_TYPE_FIELD_NUMBER = 1;
    public int quantizationType_;
    public static final int QUANTIZATION_TYPE_FIELD_NUMBER = 2;
    public static final EmbeddingIndexConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private EmbeddingIndexConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method) {
        Object result;
        switch (method) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                Object[] objects = {
                        "bitField0_",
                        "embeddingIndexingType_",
                        EnumValidator.VERIFIER_0,
                        "quantizationType_",
                        EnumValidator.VERIFIER_2
                };
                result = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new EmbeddingIndexConfig(0);
                break;
            case 5:
                result = new BuilderBase(DEFAULT_INSTANCE);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    public EmbeddingIndexConfig(int i) {
    }

    static {
        EmbeddingIndexConfig defaultInstance = new EmbeddingIndexConfig(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(EmbeddingIndexConfig.class, defaultInstance);
    }
}
