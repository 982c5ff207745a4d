/*
 * Defines a protobuf-lite message with two int counts: numTokensIndexed_ (field 1) and
 * numMetadataTokensIndexed_ (field 3). dynamicMethod serves the schema, instances, builders and
 * parser from the registered DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TokenizationStats extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int NUM_TOKENS_INDEXED_FIELD_NUMBER = 1;
    /**
     * The numbers jump from 1 to 3; no field 2 is declared here, and the schema array lists only
     * the two fields.
     */
    public static final int NUM_METADATA_TOKENS_INDEXED_FIELD_NUMBER = 3;
    public static final TokenizationStats DEFAULT_INSTANCE = new TokenizationStats(0);
    private static volatile Parser PARSER;
    private int bitField0_;
    public int numTokensIndexed_;
    private int numMetadataTokensIndexed_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TokenizationStats.class, DEFAULT_INSTANCE);
    }

    private TokenizationStats() {
    }

    // Selects the schema, a new instance, a builder or the default instance by operation code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // The byte 1 tells the runtime that the message is already initialized, so no
                // further check runs.
                result = (byte) 1;
                break;

            case 2:
                // Both names are found by reflection, including the private
                // numMetadataTokensIndexed_, so renaming either one breaks schema building.
                Object[] info = new Object[]{"bitField0_", "numTokensIndexed_", "numMetadataTokensIndexed_"};
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new TokenizationStats(0);
                break;

            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:

                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                throw null;
        }
        return result;
    }

    /**
     * DEFAULT_INSTANCE and the new instances from dynamicMethod are built here, with both counts
     * left at 0.
     */
    public TokenizationStats(int i) {
    }
}
