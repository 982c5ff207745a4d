package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Range check for the enum field of the player time range. The enum is not shown in the code: the
 * verifier keeps every number.
 */
public final class TimeRangeEnumVerifiers {
    static final EnumVerifier timeRangeVerifier = number -> true;

    private TimeRangeEnumVerifiers() {}
}
