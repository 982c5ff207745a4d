/*
 * Collects the seven FileConfig settings and builds the config once all of them are set. Each
 * setter stores its value and sets one bit in flags. build first checks that every bit is present,
 * then checks the ranges on the built config. Four setters take no argument and store fixed values
 * (2, 14, 32 and 1), which pass those range checks.
 */
package unnamed;

public final class FileConfigBuilder {

    private long epochMillis;
    private int itemStateBits;
    private int itemSizeBits;
    private int itemTimeStampBits;
    private int itemCheckSumBits;
    private int firstItemOffset;
    private int userVersion;
    /**
     * One bit per property, from 0x1 for epochMillis to 0x40 for userVersion, so all seven
     * together give 127. Calling a setter again leaves its bit set.
     */
    private byte flags;

    public final FileConfig build() {
        // Lists every unset property. For example, with only epochMillis and userVersion set,
        // flags is 0x41 and the message names the other five.
        if (flags != 127) {
            StringBuilder sb = new StringBuilder();
            if ((flags & 0x1) == 0) {
                sb.append(" epochMillis");
            }
            if ((flags & 0x2) == 0) {
                sb.append(" itemStateBits");
            }
            if ((flags & 0x4) == 0) {
                sb.append(" itemSizeBits");
            }
            if ((flags & 0x8) == 0) {
                sb.append(" itemTimeStampBits");
            }
            if ((flags & 0x10) == 0) {
                sb.append(" itemCheckSumBits");
            }
            if ((flags & 0x20) == 0) {
                sb.append(" firstItemOffset");
            }
            if ((flags & 0x40) == 0) {
                sb.append(" userVersion");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }
        FileConfig fc = new FileConfig(
                epochMillis,
                itemStateBits,
                itemSizeBits,
                itemTimeStampBits,
                itemCheckSumBits,
                firstItemOffset,
                userVersion);
        // Range rules: the user version is nonzero, the epoch is not negative, state bits are
        // positive, size bits are at least 7, the first item offset is at least 128, and timestamp
        // bits are at least 24. Checksum bits get no range check.
        if (fc.userVersion == 0) {
            throw new IllegalStateException();
        }
        if (fc.epochMillis < 0) {
            throw new IllegalStateException();
        }
        if (fc.itemStateBits <= 0) {
            throw new IllegalStateException();
        }
        if (fc.itemSizeBits < 7) {
            throw new IllegalStateException();
        }
        if (fc.firstItemOffset < 128) {
            throw new IllegalStateException();
        }
        if (fc.itemTimeStampBits < 24) {
            throw new IllegalStateException();
        }
        return fc;
    }

    public final void setEpochMillis(long epochMillis) {
        this.epochMillis = epochMillis;
        flags |= 0x1;
    }

    public final void setFirstItemOffset(int firstItemOffset) {
        this.firstItemOffset = firstItemOffset;
        flags |= 0x20;
    }

    public final void setItemCheckSumBits(int itemCheckSumBits) {
        this.itemCheckSumBits = itemCheckSumBits;
        flags |= 0x10;
    }

    public final void setItemSizeBits() {
        this.itemSizeBits = 14;
        flags |= 0x4;
    }

    public final void setItemStateBits() {
        this.itemStateBits = 2;
        flags |= 0x2;
    }

    public final void setItemTimeStampBits() {
        this.itemTimeStampBits = 32;
        flags |= 0x8;
    }

    public final void setUserVersion() {
        this.userVersion = 1;
        flags |= 0x40;
    }
}
