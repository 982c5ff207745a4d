/*
 * Protocol buffer lite message of four schema-store counters: a long size (field 1) and three int
 * counts (fields 2 to 4). The static block builds the registered default instance with the
 * int-taking constructor. That constructor sets nothing, so every field starts at zero. The
 * library reaches the message only through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SchemaStoreStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SchemaStoreStats DEFAULT_INSTANCE;
    public static final int NUM_SCHEMA_TYPES_FIELD_NUMBER = 2;
    public static final int NUM_SCHEMA_TYPES_SECTIONS_EXHAUSTED_FIELD_NUMBER = 4;
    public static final int NUM_TOTAL_SECTIONS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int SCHEMA_STORE_SIZE_FIELD_NUMBER = 1;
    private int bitField0_;
    private int numSchemaTypesSectionsExhausted_;
    private int numSchemaTypes_;
    private int numTotalSections_;
    /**
     * The only 64-bit field; the three counts are 32-bit ints.
     */
    private long schemaStoreSize_;

    static {
        SchemaStoreStats schemaStoreStats = new SchemaStoreStats(0);
        DEFAULT_INSTANCE = schemaStoreStats;
        GeneratedMessageLite.registerDefaultInstance(SchemaStoreStats.class, schemaStoreStats);
    }

    private SchemaStoreStats() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // GET_PARSER (ordinal 6, so 7 here) is handled first and gets a fresh parser on each call.
        int methodToInvoke = invoked.ordinal() + 1;
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object obj;
        int methodIndex = methodToInvoke - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            // Ordinal 1, or any ordinal above 6, raises NullPointerException
                            // through throw null.
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    // Both NEW_MUTABLE_INSTANCE and the static block use the int constructor, and
                    // the int is ignored.
                    obj = new SchemaStoreStats(0);
                }
            } else {
                // Names follow field numbers 1 to 4 and must match the Java field names for the
                // library to find them.
                Object[] objArr = {"bitField0_", "schemaStoreSize_", "numSchemaTypes_", "numTotalSections_", "numSchemaTypesSectionsExhausted_"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            // GET_MEMOIZED_IS_INITIALIZED: 1, so the message always counts as initialized.
            obj = (byte) 1;
        }
        return obj;
    }

    /**
     * Ignores its argument and, like the private constructor, leaves every field at zero. Being
     * public, it also lets outside code create instances.
     */
    public SchemaStoreStats(int i) {
    }
}
