/*
 * Immutable value pairing a seek time in milliseconds with two flags; equality, hashing and text
 * are built from all three fields.
 */
package unnamed;

final class SeekTarget extends AbstractValue {
    public final long timeMillis;
    public final boolean isDesiredSeekTimeAvailable;
    public final boolean canSeek;

    public SeekTarget(long timeMilis, boolean isDesiredSeekTimeAvailable, boolean canSeek) {
        this.timeMillis = timeMilis;
        this.isDesiredSeekTimeAvailable = isDesiredSeekTimeAvailable;
        this.canSeek = canSeek;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isSeekTarget = object instanceof SeekTarget;
        boolean equal = false;
        if (!isSeekTarget) {
            return false;
        }
        SeekTarget other = (SeekTarget) object;
        // Equal only when both flags and the time all match; any other type, or null, is unequal.
        if (this.isDesiredSeekTimeAvailable == other.isDesiredSeekTimeAvailable && this.canSeek == other.canSeek && this.timeMillis == other.timeMillis) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes isDesiredSeekTimeAvailable, then canSeek, then timeMillis, multiplying by 31 at
        // each step, so equal values always hash alike.
        int n = SharedHelpers.hashBoolean(this.isDesiredSeekTimeAvailable);
        long l = this.timeMillis;
        return (n * 31 + SharedHelpers.hashBoolean(this.canSeek)) * 31 + SharedHelpers.hashLong(l);
    }

    @Override
    public final String toString() {
        Long object = this.timeMillis;
        Object[] objectArray = new Object[3];
        objectArray[0] = object;
        objectArray[1] = this.isDesiredSeekTimeAvailable;
        objectArray[2] = this.canSeek;
        // Names and values are paired by index. Example: SeekTarget(1500, true, false) prints
        // acip[timeMillis=1500, isDesiredSeekTimeAvailable=true, canSeek=false].
        String[] stringArray = "timeMillis;isDesiredSeekTimeAvailable;canSeek".split(";");
        StringBuilder stringBuilder = new StringBuilder("acip[");
        int n = 0;
        while (n < stringArray.length) {
            stringBuilder.append(stringArray[n]);
            stringBuilder.append('=');
            stringBuilder.append(objectArray[n]);
            // The separator is left out after the last pair.
            if (n != stringArray.length - 1) {
                stringBuilder.append(", ");
            }
            ++n;
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
