/*
 * Defines a protobuf-lite message reporting the outcome of setting a schema. It holds a status,
 * seven repeated lists of schema types, counters, four index-restoration flags, an enum-valued
 * persist type, nested statistics, and timing and size values. The runtime builds, parses and
 * describes it through dynamicMethod, using the DEFAULT_INSTANCE registered in the static block.
 * Callers read the nested messages through null-safe getters and read list sizes through the count
 * methods.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetSchemaResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DELETED_DOCUMENT_COUNT_FIELD_NUMBER = 9;
    public static final int DELETED_SCHEMA_TYPES_FIELD_NUMBER = 2;
    public static final int FULLY_COMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 5;
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 10;
    public static final int HAS_EMBEDDING_INDEX_RESTORED_FIELD_NUMBER = 15;
    public static final int HAS_INTEGER_INDEX_RESTORED_FIELD_NUMBER = 14;
    public static final int HAS_QUALIFIED_ID_JOIN_INDEX_RESTORED_FIELD_NUMBER = 16;
    public static final int HAS_TERM_INDEX_RESTORED_FIELD_NUMBER = 13;
    public static final int INCOMPATIBLE_SCHEMA_TYPES_FIELD_NUMBER = 3;
    public static final int INDEX_INCOMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 6;
    public static final int JOIN_INCOMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 8;
    public static final int LATENCY_MS_FIELD_NUMBER = 7;
    public static final int NEEDS_PERSIST_TYPE_FIELD_NUMBER = 17;
    public static final int NEW_SCHEMA_TYPES_FIELD_NUMBER = 4;
    public static final int REQUEST_BYTES_FIELD_NUMBER = 19;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 20;
    public static final int SCORABLE_PROPERTY_INCOMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 11;
    public static final int SET_SCHEMA_STATS_FIELD_NUMBER = 12;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 18;
    public int deletedDocumentCount_;
    public int getVmLatencyMs_;
    public boolean hasEmbeddingIndexRestored_;
    public boolean hasIntegerIndexRestored_;
    public boolean hasQualifiedIdJoinIndexRestored_;
    public boolean hasTermIndexRestored_;
    private int latencyMs_;
    private int needsPersistType_;
    public int requestBytes_;
    public int responseBytes_;
    private SetSchemaStats setSchemaStats_;
    public StatusProto status_;
    private long vmBinderTransactionLatencyStartTimeMs_;
    public int bitField0_;
    private static volatile Parser PARSER;
    public static final SetSchemaResult DEFAULT_INSTANCE = new SetSchemaResult();
    /**
     * All seven lists start as the library's shared empty list, so a fresh or default instance
     * reports a count of zero for each.
     */
    public ProtobufList deletedSchemaTypes_ = emptyProtobufList();
    public ProtobufList incompatibleSchemaTypes_ = emptyProtobufList();
    public ProtobufList newSchemaTypes_ = emptyProtobufList();
    public ProtobufList fullyCompatibleChangedSchemaTypes_ = emptyProtobufList();
    public ProtobufList indexIncompatibleChangedSchemaTypes_ = emptyProtobufList();
    public ProtobufList joinIncompatibleChangedSchemaTypes_ = emptyProtobufList();
    private ProtobufList scorablePropertyIncompatibleChangedSchemaTypes_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SetSchemaResult.class, DEFAULT_INSTANCE);
    }

    private SetSchemaResult() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                // Always reports the message as initialized, so no required-field check is made.
                return (byte) 1;
            case 2:
                // After bitField0_, entries follow field numbers 1 to 20.
                // DatastoreSettings.VERIFIER_12 sits directly after needsPersistType_ (17), which
                // pairs that verifier with the enum field. Reordering entries, or renaming a field
                // without updating its name here, breaks the reflective lookup.
                Object[] objArr = {"bitField0_", "status_", "deletedSchemaTypes_", "incompatibleSchemaTypes_", "newSchemaTypes_", "fullyCompatibleChangedSchemaTypes_", "indexIncompatibleChangedSchemaTypes_", "latencyMs_", "joinIncompatibleChangedSchemaTypes_", "deletedDocumentCount_", "getVmLatencyMs_", "scorablePropertyIncompatibleChangedSchemaTypes_", "setSchemaStats_", "hasTermIndexRestored_", "hasIntegerIndexRestored_", "hasEmbeddingIndexRestored_", "hasQualifiedIdJoinIndexRestored_", "needsPersistType_", DatastoreSettings.VERIFIER_12, "vmBinderTransactionLatencyStartTimeMs_", "requestBytes_", "responseBytes_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SetSchemaResult();
            case 4:
                // An anonymous Builder subclass seeded with DEFAULT_INSTANCE; newBuilder reaches
                // this case through createBuilder.
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Each call creates a new parser bound to DEFAULT_INSTANCE.
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    /**
     * Falls back to SetSchemaStats.DEFAULT_INSTANCE when unset, so callers can chain reads without
     * null checks; getStatus does the same with StatusProto.
     */
    public final SetSchemaStats getSetSchemaStats() {
        SetSchemaStats setSchemaStats = this.setSchemaStats_;
        return setSchemaStats == null ? SetSchemaStats.DEFAULT_INSTANCE : setSchemaStats;
    }

    public final StatusProto getStatus() {
        StatusProto statusProto = this.status_;
        return statusProto == null ? StatusProto.DEFAULT_INSTANCE : statusProto;
    }

    /**
     * Each count method returns its list's size, which is zero on any instance whose list was
     * never filled.
     */
    public final int getDeletedSchemaTypesCount() {
        return this.deletedSchemaTypes_.size();
    }

    public final int getIncompatibleSchemaTypesCount() {
        return this.incompatibleSchemaTypes_.size();
    }

    public final int getNewSchemaTypesCount() {
        return this.newSchemaTypes_.size();
    }

    public final int getScorablePropertyIncompatibleChangedSchemaTypesCount() {
        return this.scorablePropertyIncompatibleChangedSchemaTypes_.size();
    }
}
