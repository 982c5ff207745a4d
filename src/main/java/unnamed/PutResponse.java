/*
 * Defines a protobuf-lite response to a put, with fields numbered 1 to 9: a StatusProto, nested
 * PutDocumentStats, a replacement flag, a uri string, int and long timing values, and request and
 * response byte counts. newBuilder reaches the builder case of dynamicMethod through
 * createBuilder, and getStatus keeps callers from seeing an unset status as null.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PutResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int PUT_DOCUMENT_STATS_FIELD_NUMBER = 2;
    public static final int WAS_REPLACEMENT_FIELD_NUMBER = 3;
    public static final int URI_FIELD_NUMBER = 4;
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 5;
    public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 6;
    public static final int DOCUMENT_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 7;
    public static final int REQUEST_BYTES_FIELD_NUMBER = 8;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 9;
    public static final PutResponse DEFAULT_INSTANCE = new PutResponse();
    private static volatile Parser PARSER;
    public StatusProto status_;
    public PutDocumentStats putDocumentStats_;
    public int bitField0_;
    public boolean wasReplacement_;
    public String uri_;
    public int getVmLatencyMs_;
    private long vmBinderTransactionLatencyStartTimeMs_;
    public long documentExpirationTimestampMs_;
    public int requestBytes_;
    public int responseBytes_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PutResponse.class, DEFAULT_INSTANCE);
    }

    private PutResponse() {
        // Sets uri_ to the empty string so that a new or default instance never holds a null
        // string.
        this.uri_ = "";
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        // createBuilder on the default instance calls dynamicMethod with NEW_BUILDER, so the
        // builder comes from case 4 and starts from DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Selects the schema, a new instance, a builder or the default instance by operation code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                // The nine names follow field-number order after bitField0_. They are matched by
                // reflection, so renaming a field breaks schema building.
                Object[] info = new Object[]{"bitField0_", "status_", "putDocumentStats_", "wasReplacement_", "uri_", "getVmLatencyMs_", "vmBinderTransactionLatencyStartTimeMs_", "documentExpirationTimestampMs_", "requestBytes_", "responseBytes_"};
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new PutResponse();
                break;

            case 4:
                // The empty anonymous body subclasses the library's abstract Builder so that it
                // can be created here.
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

    public final StatusProto getStatus() {
        // Falls back to StatusProto.DEFAULT_INSTANCE when status_ is unset, so the result is never
        // null. On a new PutResponse, status_ is null and the default is returned.
        StatusProto statusProto = status_;
        if (statusProto == null) {
            statusProto = StatusProto.DEFAULT_INSTANCE;
        }
        return statusProto;
    }
}
