/*
 * Wraps an int bit set, taken from a FlagsProto's d field or passed in directly; isFlagTwoSet
 * tests the value-2 bit, so 6 gives true and 5 gives false.
 */
package unnamed;

public final class ProtoFlagBits {
    public final int flags;

    public ProtoFlagBits(FlagsProto flagsProto) {
        this.flags = flagsProto.d;
    }

    public final boolean isFlagTwoSet() {
        return (flags & 2) != 0;
    }

    public ProtoFlagBits(int flags) {
        this.flags = flags;
    }
}
