/*
 * An immutable pair of a ByteString payload and an epoch timestamp, compared, hashed and printed
 * by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.ByteString;

public final class Event2
{
    public final ByteString data;
    public final long internalTimeStampEpoch;

    public Event2(final ByteString data, final long internalTimeStampEpoch)
    {
        this.data = data;
        this.internalTimeStampEpoch = internalTimeStampEpoch;
    }

    // ── Equality ──

    @Override
    public final boolean equals(final Object o)
    {
        return (this == o) || ((o instanceof Event2) &&
                Intrinsics.areEqual(this.data, (((Event2) o).data)) &&
                (this.internalTimeStampEpoch == (((Event2) o).internalTimeStampEpoch)));
    }

    // ── Hashing ──

    @Override
    public final int hashCode()
    {
        // Computed as 31 times the payload hash plus Long.hashCode of the timestamp; a timestamp
        // of 5 contributes 5. Equal events therefore hash equally.
        return (this.data.hashCode() * 31) + Long.hashCode(internalTimeStampEpoch);
    }

    // ── String ──

    @Override
    public final String toString()
    {
        return ("Event(data=" + data + ", internalTimeStampEpoch=" + internalTimeStampEpoch + ")");
    }
}
