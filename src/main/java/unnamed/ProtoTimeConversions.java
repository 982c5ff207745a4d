package unnamed;

import com.google.protobuf.Timestamp;

import java.time.Duration;
import java.time.Instant;

/**
 * Converts between java.time values and the protobuf Duration and Timestamp messages: whole
 * seconds plus the nanoseconds within the second.
 */
public final class ProtoTimeConversions {
    private ProtoTimeConversions() {
    }

    public static com.google.protobuf.Duration toProtoDuration(Duration duration) {
        return com.google.protobuf.Duration.newBuilder()
                .setSeconds(duration.getSeconds())
                .setNanos(duration.getNano())
                .build();
    }

    public static Duration toJavaDuration(com.google.protobuf.Duration duration) {
        return Duration.ofSeconds(duration.getSeconds(), duration.getNanos());
    }

    public static Timestamp toProtoTimestamp(Instant instant) {
        return Timestamp.newBuilder()
                .setSeconds(instant.getEpochSecond())
                .setNanos(instant.getNano())
                .build();
    }
}
