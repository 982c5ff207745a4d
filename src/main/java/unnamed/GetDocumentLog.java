/*
 * Protobuf-lite message recording one document fetch: a StatusProto, the Document2 returned, its
 * uri, latency and timing figures, and request and response byte counts. The two message fields
 * may be null, and getStatus and getDocument turn null into that type's default instance.
 * newBuilder reaches a builder through the default instance, while dynamicMethod supplies the
 * runtime with schema, instances and parsers, all built around DEFAULT_INSTANCE, which the static
 * block sets before registering it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetDocumentLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public StatusProto status_;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Null until set; read it through getDocument rather than directly.
     */
    private Document2 document_;
    public static final int DOCUMENT_FIELD_NUMBER = 2;
    /**
     * Starts non-null, so reading the uri needs no null check.
     */
    private String uri_ = "";
    public static final int URI_FIELD_NUMBER = 3;
    private int getVmLatencyMs_;
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 4;
    private long vmBinderTransactionLatencyStartTimeMs_;
    public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 5;
    public int requestBytes_;
    public static final int REQUEST_BYTES_FIELD_NUMBER = 6;
    public int responseBytes_;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 7;
    public static final GetDocumentLog DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    private GetDocumentLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int method = invoked.ordinal() + 1;
        if (method == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (method) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                // Names follow field numbers 1 to 7 after bitField0_.
                Object[] objects = {
                        "bitField0_",
                        "status_",
                        "document_",
                        "uri_",
                        "getVmLatencyMs_",
                        "vmBinderTransactionLatencyStartTimeMs_",
                        "requestBytes_",
                        "responseBytes_"
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new GetDocumentLog();
                break;
            case 5:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    /**
     * newBuilderForType sends a builder request to dynamicMethod, so the result is case 5's
     * Builder over DEFAULT_INSTANCE.
     */
    public static GeneratedMessageLite.Builder newBuilder() {
        GetDocumentLog defaultInstance = DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder defaultBuilder = defaultInstance.newBuilderForType();
        return defaultBuilder;
    }

    /**
     * Example: on a log parsed without field 2, document_ stays null and this returns
     * Document2.DEFAULT_INSTANCE, so callers can chain getters without a null check.
     */
    public final Document2 getDocument() {
        Document2 documentBuilder = this.document_;
        boolean isNull = documentBuilder == null;
        Document2 documentDefault = Document2.DEFAULT_INSTANCE;
        if (isNull) {
            documentBuilder = documentDefault;
        }
        return documentBuilder;
    }

    /**
     * Same fallback as getDocument, returning StatusProto.DEFAULT_INSTANCE when status_ is null.
     */
    public final StatusProto getStatus() {
        StatusProto statusBuilder = this.status_;
        boolean isNull = statusBuilder == null;
        StatusProto statusDefault = StatusProto.DEFAULT_INSTANCE;
        if (isNull) {
            statusBuilder = statusDefault;
        }
        return statusBuilder;
    }

    static {
        GetDocumentLog defaultInstance = new GetDocumentLog();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetDocumentLog.class, defaultInstance);
    }
}
