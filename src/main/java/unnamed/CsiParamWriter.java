package unnamed;
import com.google.protobuf.GeneratedMessageLite;

// Writes one CSI parameter value into the client config builder.
interface CsiParamWriter {
    /**
     * Implementations may throw RuntimeException on malformed values. CsiLatencyTracker catches
     * and logs them.
     */
    void write(String value, GeneratedMessageLite.Builder builder);
}
