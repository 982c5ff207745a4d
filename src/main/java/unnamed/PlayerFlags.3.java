package unnamed;

public final class PlayerFlags {
    public final int flags;

    public PlayerFlags(FlagsProto flagsProto) {
        this.flags = flagsProto.bitField;
    }

    public final boolean isFlagTwoSet() {
        // Tests bit value 2, e.g. flags 3 gives true and 4 gives false.
        return (flags & 2) != 0;
    }

    public PlayerFlags(int flags) {
        this.flags = flags;
    }
}
