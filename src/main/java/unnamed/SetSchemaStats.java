/*
 * Defines a protobuf-lite message of timings for the stages of a schema update, plus a serialized
 * schema size. Every field is a plain scalar, with no nested messages or lists. The static block
 * registers DEFAULT_INSTANCE, and the runtime uses dynamicMethod to get the field table, fresh
 * instances, builders and a parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetSchemaStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DOCUMENT_STORE_OPTIMIZED_UPDATE_SCHEMA_LATENCY_MS_FIELD_NUMBER = 4;
    public static final int DOCUMENT_STORE_UPDATE_SCHEMA_LATENCY_MS_FIELD_NUMBER = 3;
    public static final int INDEX_RESTORATION_LATENCY_MS_FIELD_NUMBER = 5;
    public static final int OVERALL_LATENCY_MS_FIELD_NUMBER = 1;
    public static final int SCHEMA_PROTO_BYTE_SIZE_FIELD_NUMBER = 7;
    public static final int SCHEMA_STORE_REINITIALIZATION_LATENCY_MS_FIELD_NUMBER = 8;
    public static final int SCHEMA_STORE_SET_SCHEMA_LATENCY_MS_FIELD_NUMBER = 2;
    public static final int SCORABLE_PROPERTY_CACHE_REGENERATION_LATENCY_MS_FIELD_NUMBER = 6;
    private int bitField0_;
    public int documentStoreOptimizedUpdateSchemaLatencyMs_;
    public int documentStoreUpdateSchemaLatencyMs_;
    public int indexRestorationLatencyMs_;
    private int overallLatencyMs_;
    /**
     * The only 64-bit field; all the other values are int.
     */
    public long schemaProtoByteSize_;
    public int schemaStoreReinitializationLatencyMs_;
    public int schemaStoreSetSchemaLatencyMs_;
    public int scorablePropertyCacheRegenerationLatencyMs_;
    private static volatile Parser PARSER;
    /**
     * Built with the int constructor, whose argument is ignored, which is the same constructor
     * dynamicMethod uses for new instances.
     */
    public static final SetSchemaStats DEFAULT_INSTANCE = new SetSchemaStats(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(SetSchemaStats.class, DEFAULT_INSTANCE);
    }

    private SetSchemaStats() {
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                // Returning 1 marks every instance as initialized.
                return (byte) 1;
            case 2:
                // Names run in field-number order, from overallLatencyMs_ (1) to
                // schemaStoreReinitializationLatencyMs_ (8), while the declarations above are
                // alphabetical. The runtime reads the order of this array, not the declaration
                // order.
                Object[] objArr = {"bitField0_", "overallLatencyMs_", "schemaStoreSetSchemaLatencyMs_", "documentStoreUpdateSchemaLatencyMs_", "documentStoreOptimizedUpdateSchemaLatencyMs_", "indexRestorationLatencyMs_", "scorablePropertyCacheRegenerationLatencyMs_", "schemaProtoByteSize_", "schemaStoreReinitializationLatencyMs_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SetSchemaStats(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    /**
     * Empty body, so every timing and the size start at zero.
     */
    public SetSchemaStats(int i) {
    }
}
