package unnamed;
import com.google.protobuf.Internal;

// The enum of CacheStats' field d is not shown in the code: the verifier keeps every number.
final class StatsMode {
    static final Internal.EnumVerifier VERIFIER = number -> true;
}
