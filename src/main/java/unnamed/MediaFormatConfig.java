/*
 * Immutable pair of width and format, where the format is turned into a code by getCodecCode.
 */
package unnamed;

public final class MediaFormatConfig {
    public final int width;
    public final int format;

    /**
     * Six formats have their own code. Any other format, including the default 16 set by the
     * no-argument constructor, yields 0. For example, format 5 yields 11.
     */
    public int getCodecCode() {
        switch (this.format) {
            case 22:
                return 0x40000000;
            case 23:
                return 15;
            case 5:
                return 11;
            case 42:
                return 16;
            case 29:
                return 12;
            case 2:
                return 10;
        }
        return 0;
    }

    public MediaFormatConfig() {
        this.width = 0;
        this.format = 16;
    }

    public MediaFormatConfig(int width, int format) {
        this.width = width;
        this.format = format;
    }

    public MediaFormatConfig(int format, int width, byte[] unused, byte[] unused2) {
        this.format = format;
        this.width = width;
    }
}
