/*
 * Protobuf-lite message carrying a StatusProto plus long, int and boolean figures about
 * optimization, latency and response size. getStatus hides a null status_ behind
 * StatusProto.DEFAULT_INSTANCE, newBuilder starts from the default instance, and dynamicMethod
 * answers the runtime's requests by ordinal plus one.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OptimizeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;

    /**
     * Null until set; getStatus substitutes StatusProto.DEFAULT_INSTANCE for it.
     */
    public StatusProto status_;
    public static final int STATUS_FIELD_NUMBER = 1;

    public long optimizableDocs_;
    public static final int OPTIMIZABLE_DOCS_FIELD_NUMBER = 2;

    public long estimatedOptimizableBytes_;
    public static final int ESTIMATED_OPTIMIZABLE_BYTES_FIELD_NUMBER = 3;
    private long timeSinceLastOptimizeMs_;
    public static final int TIME_SINCE_LAST_OPTIMIZE_MS_FIELD_NUMBER = 4;
    private boolean noPreviousOptimizeInfo_;
    public static final int NO_PREVIOUS_OPTIMIZE_INFO_FIELD_NUMBER = 5;
    private int numActiveResultStates_;
    public static final int NUM_ACTIVE_RESULT_STATES_FIELD_NUMBER = 6;
    private int getVmLatencyMs_;
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 7;
    private long vmBinderTransactionLatencyStartTimeMs_;
    public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 8;
    public int responseBytes_;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 9;
    public static final OptimizeInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private OptimizeInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Ordinal plus one gives 1 to 7; the parser request, 7, returns before the switch, and
        // numbers with no case, such as 2, reach throw null, which raises a NullPointerException.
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
                // Nine data fields after bitField0_, listed in field-number order 1 to 9 so they
                // line up with the constants above.
                Object[] objects = {
                        "bitField0_",
                        "status_",
                        "optimizableDocs_",
                        "estimatedOptimizableBytes_",
                        "timeSinceLastOptimizeMs_",
                        "noPreviousOptimizeInfo_",
                        "numActiveResultStates_",
                        "getVmLatencyMs_",
                        "vmBinderTransactionLatencyStartTimeMs_",
                        "responseBytes_"
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                // Fresh instances come from the int constructor, whose argument is ignored,
                // leaving every field at its Java default.
                result = new OptimizeInfo(0);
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
     * Example: OptimizeInfo.DEFAULT_INSTANCE.getStatus() returns StatusProto.DEFAULT_INSTANCE,
     * since the default's status_ is null.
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

    /**
     * Returns dynamicMethod case 5's Builder, reached through newBuilderForType on
     * DEFAULT_INSTANCE.
     */
    public static GeneratedMessageLite.Builder newBuilder() {
        OptimizeInfo defaultInstance = DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder defaultBuilder = defaultInstance.newBuilderForType();
        return defaultBuilder;
    }

    public OptimizeInfo(int i) {
    }

    static {
        // DEFAULT_INSTANCE is assigned first, so it is already non-null when the runtime looks up
        // the registered instance.
        OptimizeInfo defaultInstance = new OptimizeInfo(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OptimizeInfo.class, defaultInstance);
    }
}
