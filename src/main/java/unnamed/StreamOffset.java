/*
 * Value pair of microsecond times, holding the previous stream's last buffer time and a start
 * position, with equality, hash and string form all derived from both fields.
 */
package unnamed;

final class StreamOffset extends AbstractValue {

    public final long previousStreamLastBufferTimeUs;

    public final long startPositionUs;

    public StreamOffset(long previousStreamLastBufferTimeUs, long startPositionUs) {
        this.previousStreamLastBufferTimeUs = previousStreamLastBufferTimeUs;
        this.startPositionUs = startPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        // null and any other type compare unequal.
        if (!(obj instanceof StreamOffset)) {
            return false;
        }
        StreamOffset streamOffset = (StreamOffset) obj;
        return this.previousStreamLastBufferTimeUs == streamOffset.previousStreamLastBufferTimeUs
                && this.startPositionUs == streamOffset.startPositionUs;
    }

    @Override
    public final int hashCode() {
        // Combined as hash(first) * 31 + hash(second), so the field order matters.
        return SharedHelpers.hashLong(this.previousStreamLastBufferTimeUs) * 31
                + SharedHelpers.hashLong(this.startPositionUs);
    }

    @Override
    public final String toString() {
        Object[] values = {this.previousStreamLastBufferTimeUs, this.startPositionUs};
        // For values 5 and 7 this prints jtr[previousStreamLastBufferTimeUs=5, startPositionUs=7];
        // the comma separator is left out after the last field.
        String[] names = "previousStreamLastBufferTimeUs;startPositionUs".split(";");
        StringBuilder builder = new StringBuilder("jtr[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
