/*
 * Defines a protobuf-lite message holding a status, nested storage info, two timing values and a
 * byte count. The static block registers DEFAULT_INSTANCE with the runtime, which then calls
 * dynamicMethod for the field table, new instances, builders and a parser. Getters for the two
 * message fields return the type's default instance when the field is unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OptimizeResponse2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 3;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int STORAGE_INFO_FIELD_NUMBER = 2;
    public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 4;
    public int bitField0_;
    private int getVmLatencyMs_;
    public int responseBytes_;
    public StatusProto status_;
    private StorageInfo3 storageInfo_;
    private long vmBinderTransactionLatencyStartTimeMs_;
    private static volatile Parser PARSER;
    public static final OptimizeResponse2 DEFAULT_INSTANCE = new OptimizeResponse2(0);

    static {
        // Must stay below the DEFAULT_INSTANCE declaration, because static initializers run in
        // textual order.
        GeneratedMessageLite.registerDefaultInstance(OptimizeResponse2.class, DEFAULT_INSTANCE);
    }

    private OptimizeResponse2() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Adding one here and subtracting one in the switch gives back the ordinal, so each case
        // number is a MethodToInvoke ordinal.
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // After bitField0_, names follow field-number order from status (1) to
                // responseBytes (5). The runtime resolves them by reflection against this class,
                // so renaming a field means renaming its entry here.
                Object[] objArr = {"bitField0_", "status_", "storageInfo_", "getVmLatencyMs_", "vmBinderTransactionLatencyStartTimeMs_", "responseBytes_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OptimizeResponse2(0);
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
     * The int argument is ignored. DEFAULT_INSTANCE and the instances made in dynamicMethod both
     * come from this constructor.
     */
    public OptimizeResponse2(int i) {
    }

    /**
     * Never returns null: an unset status yields StatusProto.DEFAULT_INSTANCE, and getStorageInfo
     * below does the same with StorageInfo3.
     */
    public final StatusProto getStatus() {
        StatusProto statusProto = this.status_;
        return statusProto == null ? StatusProto.DEFAULT_INSTANCE : statusProto;
    }

    public final StorageInfo3 getStorageInfo() {
        StorageInfo3 storageInfo3 = this.storageInfo_;
        return storageInfo3 == null ? StorageInfo3.DEFAULT_INSTANCE : storageInfo3;
    }
}
