/*
 * Protocol buffer lite message with a nested StatusProto (field 1), a latency in milliseconds
 * (field 2), a long start time (field 3) and a response byte count (field 4). The static block
 * registers a zeroed default instance. newBuilder asks that instance for a builder through the
 * library. getStatus shields callers from the null status_ that an unset message holds. Every
 * other library hook goes through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VmStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VmStats DEFAULT_INSTANCE;
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 1;

    public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 3;
    public int bitField0_;
    private int getVmLatencyMs_;
    public int responseBytes_;
    /**
     * Null until set; reading it through getStatus avoids handling that null.
     */
    public StatusProto status_;
    /**
     * The only 64-bit field.
     */
    private long vmBinderTransactionLatencyStartTimeMs_;

    static {
        VmStats vmStats = new VmStats(0);
        DEFAULT_INSTANCE = vmStats;
        GeneratedMessageLite.registerDefaultInstance(VmStats.class, vmStats);
    }

    private VmStats() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        // newBuilderForType makes the library call dynamicMethod with NEW_BUILDER, which returns
        // an anonymous Builder over the default instance.
        GeneratedMessageLite.Builder builderBase = DEFAULT_INSTANCE.newBuilderForType();
        return builderBase;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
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
                        // Ordinal 1, or any ordinal above 6, raises NullPointerException through
                        // throw null.
                        if (methodIndex != 5) {
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    // NEW_MUTABLE_INSTANCE uses the int constructor, so status_ starts null here
                    // as well.
                    obj = new VmStats(0);
                }
            } else {
                // Field-number order 1 to 4. status_ needs no class entry because a singular
                // message field takes its type from the Java field.
                Object[] objArr = {"bitField0_", "status_", "getVmLatencyMs_", "vmBinderTransactionLatencyStartTimeMs_", "responseBytes_"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            obj = (byte) 1;
        }
        return obj;
    }

    public final StatusProto getStatus() {
        StatusProto statusProto = this.status_;
        // An unset status reads as StatusProto.DEFAULT_INSTANCE instead of null, so callers can
        // read its fields without a null check.
        return statusProto == null ? StatusProto.DEFAULT_INSTANCE : statusProto;
    }

    /**
     * Ignores its argument; the static block and NEW_MUTABLE_INSTANCE both use it.
     */
    public VmStats(int i) {
    }
}
