/*
 * Holds a protobuf-lite message of index statistics: several long size counters, an int block
 * count and a float fraction. The class creates and registers one shared default instance when it
 * loads. The protobuf runtime goes through dynamicMethod to get a parser, the field layout, fresh
 * instances or a builder. The field layout comes from the name list, whose order has to match the
 * message info. No field has an initializer, so every new instance starts at zero.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IndexStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int INDEX_SIZE_FIELD_NUMBER = 1;
    public static final int LITE_INDEX_HIT_BUFFER_SIZE_FIELD_NUMBER = 3;
    public static final int LITE_INDEX_LEXICON_SIZE_FIELD_NUMBER = 2;
    public static final int MAIN_INDEX_BLOCK_SIZE_FIELD_NUMBER = 6;
    public static final int MAIN_INDEX_LEXICON_SIZE_FIELD_NUMBER = 4;
    public static final int MAIN_INDEX_STORAGE_SIZE_FIELD_NUMBER = 5;
    public static final int MIN_FREE_FRACTION_FIELD_NUMBER = 8;
    public static final int NUM_BLOCKS_FIELD_NUMBER = 7;
    private static volatile Parser PARSER;
    /**
     * Assigned before the static block below, since static initializers run in textual order and
     * registering first would pass null.
     */
    public static final IndexStats DEFAULT_INSTANCE = new IndexStats(0);
    private int bitField0_;
    /**
     * Sizes are long, so they can exceed Integer.MAX_VALUE (2147483647); numBlocks_ is an int and
     * minFreeFraction_ is a float.
     */
    private long indexSize_;
    private long liteIndexHitBufferSize_;
    private long liteIndexLexiconSize_;
    private long mainIndexBlockSize_;
    private long mainIndexLexiconSize_;
    private long mainIndexStorageSize_;
    private float minFreeFraction_;
    private int numBlocks_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IndexStats.class, DEFAULT_INSTANCE);
    }

    private IndexStats() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // For example, BUILD_MESSAGE_INFO has ordinal 2, which becomes 3 here and lands in case 2
        // after the subtraction below.
        int methodToInvoke = invoked.ordinal() + 1;
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                throw null;
            case 2:
                // After the presence word, the entries follow field numbers 1 through 8; swapping
                // two entries would bind their values to the wrong fields.
                Object[] fieldNames = {
                    "bitField0_",
                    "indexSize_",
                    "liteIndexLexiconSize_",
                    "liteIndexHitBufferSize_",
                    "mainIndexLexiconSize_",
                    "mainIndexStorageSize_",
                    "mainIndexBlockSize_",
                    "numBlocks_",
                    "minFreeFraction_"
                };
                IndexStats defaultInstance = DEFAULT_INSTANCE;
                result = newMessageInfo(defaultInstance, "", fieldNames);
                break;
            case 3:
                // Gives a separate instance with every field at 0, unlike case 5, which returns
                // the one shared instance.
                result = new IndexStats(0);
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }
        return result;
    }

    public IndexStats(int i) {
    }
}
