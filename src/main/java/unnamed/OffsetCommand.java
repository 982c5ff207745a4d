/*
 * Pairs a command with a non-negative millisecond offset taken from a record, where the offset is
 * either a fraction of a given duration or an absolute value; instances sort by offset.
 */
package unnamed;

import java.util.Optional;

import java.io.Serializable;

public final class OffsetCommand implements Comparable, Serializable {
    public final CommandProto command;
    public final long offsetMs;

    private OffsetCommand(CommandProto command, long offsetMs) {
        this.command = command;
        this.offsetMs = offsetMs;
    }

    /**
     * A null record gives an empty result, and a record without an offset sample falls back to the
     * sample's default instance.
     */
    public static Optional createOffset(NestedRecord record, long durationMs) {
        if (record == null) {
            return Optional.empty();
        } else {
            MeasureSample offset = record.b;
            if (offset == null) {
                offset = MeasureSample.DEFAULT_INSTANCE;
            }

            // A type of 0 is treated as 1, which reaches the default branch below and yields an
            // empty result.
            int offsetType = ProtoEnums.offsetType(offset.b);
            if (offsetType == 0) {
                offsetType = 1;
            }

            long offsetMs;
            // Example: a fractional offset of 0.25 with durationMs 60000 rounds to 15000 ms; an
            // absolute offset is used as is.
            switch (offsetType - 1) {
                case 1:
                    // offset given as a fraction of the duration
                    offsetMs = Math.round(offset.c * durationMs);
                    break;
                case 2:
                    offsetMs = offset.d;
                    break;
                default:
                    return Optional.empty();
            }

            // Negative offsets are rejected, and a missing command is replaced by the default
            // command instance.
            if (offsetMs < 0L) {
                return Optional.empty();
            } else {
                CommandProto command = record.c;
                return Optional.of(new OffsetCommand(command != null ? command : CommandProto.DEFAULT_INSTANCE, offsetMs));
            }
        }
    }

    /**
     * Ascending by offset only; two entries with the same offset compare as equal whatever their
     * commands.
     */
    @Override
    public int compareTo(Object o) {
        OffsetCommand other = (OffsetCommand) o;
        return Long.valueOf(this.offsetMs).compareTo(Long.valueOf(other.offsetMs));
    }
}
