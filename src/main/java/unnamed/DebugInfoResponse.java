/*
 * Holds a protobuf-lite message with a status, a schema list and two int counters. A single
 * default instance is built and registered when the class loads. The protobuf runtime then calls
 * dynamicMethod to get parsers, message info, new instances and builders, all based on that
 * instance. The two message getters fall back to the other types' default instances, so they never
 * return null.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DebugInfoResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 4;
    public static final int SCHEMA_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Assigned before the static block runs, because static initializers execute in textual order;
     * moving the block above this line would register null.
     */
    public static final DebugInfoResponse DEFAULT_INSTANCE = new DebugInfoResponse(0);
    public int bitField0_;
    private int getVmLatencyMs_;
    public int responseBytes_;
    private SchemaTypeList schema_;
    public StatusProto status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugInfoResponse.class, DEFAULT_INSTANCE);
    }

    private DebugInfoResponse() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // The ordinal is shifted by one, so GET_PARSER (ordinal 6) becomes 7 and is answered here;
        // the switch then subtracts the one again.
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
                // Ordered to pair with the message info: the presence word first, then the fields
                // by field number, 1 to 4.
                Object[] fieldNames = {
                    "bitField0_",
                    "status_",
                    "schema_",
                    "getVmLatencyMs_",
                    "responseBytes_"
                };
                DebugInfoResponse defaultInstance = DEFAULT_INSTANCE;
                result = newMessageInfo(defaultInstance, "", fieldNames);
                break;
            case 3:
                result = new DebugInfoResponse(0);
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

    public final SchemaTypeList getSchema() {
        SchemaTypeList schema = this.schema_;
        // A null field means the schema was never set, so callers get
        // SchemaTypeList.DEFAULT_INSTANCE instead of null.
        return schema == null ? SchemaTypeList.DEFAULT_INSTANCE : schema;
    }

    public final StatusProto getStatus() {
        StatusProto status = this.status_;
        return status == null ? StatusProto.DEFAULT_INSTANCE : status;
    }

    /**
     * The argument is not read; this constructor lets DEFAULT_INSTANCE and case 3 create instances
     * whose fields hold Java defaults.
     */
    public DebugInfoResponse(int i) {
    }
}
