/*
 * Immutable seek request holding a target position in milliseconds, a numeric seek mode and a
 * SeekSource, with value equality, a matching hash and a readable form. Mode 0 is rejected: equals
 * throws a NullPointerException, and hashCode passes the mode to SharedHelpers.requireNonZeroVoid
 * before hashing.
 */
package unnamed;

public final class SeekParams {

    public final long positionMs;
    public final int seekMode;
    public final SeekSource seekSource;

    public SeekParams(long positionMs, int seekMode, SeekSource seekSource) {
        this.positionMs = positionMs;
        this.seekMode = seekMode;
        this.seekSource = seekSource;
    }

    public final boolean equals(Object otherObject) {
        boolean equalResult = true;
        if (otherObject != this) {
            if (otherObject instanceof SeekParams) {
                SeekParams seekParams = (SeekParams) otherObject;
                if (positionMs == seekParams.positionMs) {
                    int seekMode1 = seekMode;
                    int seekMode2 = seekParams.seekMode;
                    // The check is on this object's mode only and comes before comparing modes, so
                    // it throws even when the other object's mode differs.
                    if (seekMode1 == 0) {
                        throw null;
                    }

                    if (seekMode1 == seekMode2 && seekSource.equals(seekParams.seekSource)) {
                        return equalResult;
                    }
                }
            }

            equalResult = false;
        }

        return equalResult;
    }

    public final int hashCode() {
        int modeNumber = seekMode;
        SharedHelpers.requireNonZeroVoid(modeNumber);

        long position = positionMs;
        // The long's high and low 32-bit halves are folded with XOR, then mixed with the mode and
        // the source hash using the multiplier 1000003 (0xf4243). For position 5 the first step
        // gives 5 ^ 1000003 = 1000006. Position, mode and source are the same three fields that
        // equals compares, so equal objects hash alike.
        int hash_positionX = (((((int) (position >>> 32 ^ position) ^ 0xf4243) * 1000003) ^ modeNumber) * 1000003);
        Object source = seekSource;
        return hash_positionX ^ source.hashCode();
    }

    public final String toString() {
        String m;
        int seekMode = this.seekMode;
        // Modes 1 to 5 map to names; any other value prints as "null".
        if (seekMode != 1) {
            if (seekMode != 2) {
                if (seekMode != 3) {
                    if (seekMode != 4) {
                        if (seekMode != 5) {
                            m = "null";
                        } else {
                            m = "SEEK_PREVIOUS_SYNC";
                        }
                    } else {
                        m = "SEEK_NEXT_SYNC";
                    }
                } else {
                    m = "SEEK_CLOSEST_SYNC";
                }
            } else {
                m = "SEEK_CLOSEST";
            }
        } else {
            m = "DEFAULT";
        }
        return "SeekParams{positionMs=" + positionMs + ", seekMode=" + m + ", seekSource=" + seekSource + "}";
    }

    public SeekParams() {
        // Always throws, so instances come only from the three-argument constructor.
        throw null;
    }
}
