/*
 * A value key whose tapId is always 0. equals holds for any other TapIdKey, and hashCode hashes
 * tapId, so all instances are equal and share one hash, which keeps the two methods consistent.
 * toString walks the names split on ";" alongside their values: one name gives aeqd[tapId=0], with
 * commas only between pairs.
 */
package unnamed;

public final class TapIdKey extends AbstractValue {
    public final long tapId = 0;

    @Override
    public final boolean equals(Object object) {
        boolean z = false;
        if (object instanceof TapIdKey) {
            long tapId = ((TapIdKey) object).tapId;
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashLong(this.tapId);
    }

    @Override
    public final String toString() {
        long tapId = this.tapId;
        String[] names = "tapId".split(";");
        Long[] values = new Long[1];
        values[0] = tapId;
        StringBuilder builder = new StringBuilder("aeqd[");
        int i = 0;
        while (true) {
            int j = names.length;
            if (i >= j) {
                return builder.append(']').toString();
            }
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            j--;
            if (i != j) {
                builder.append(", ");
            }
            i++;
        }
    }
}
