/*
 * Maps a pixel size to a standard height using paired tables, where widths[i] and heights[i] form
 * one tier, largest first.
 */
package unnamed;

public final class VideoResolutionResolver {
    private static final int[] widths = {7680, 5120, 3840, 2560, 1920, 1280, 854, 640, 428, 256};
    private static final int[] heights = {4320, 2880, 2160, 1440, 1080, 720, 480, 360, 240, 144};

    static int getMaxHeight(int width, int height) {
        boolean highRes = AccountSource.highRes;
        // Without the static highRes flag, sizes above 3840x2160 give -1 and scanning starts at
        // tier 3; 1920x1080 fits tiers 3 and 4, fails 1280x720, and returns 1080.
        int index = highRes ? 1 : 3;
        if (width <= (highRes ? 7680 : 3840) && height <= (highRes ? 4320 : 2160)) {
            while (index < widths.length) {
                if (width <= widths[index] && height <= heights[index]) {
                    index++;
                } else {
                    return heights[index - 1];
                }
            }
            if (width <= 0 && height <= 0) {
                return -1;
            }
            return 144;
        }
        return -1;
    }

    public static int getClosestHeight(int width, int height) {
        if (width < 0 || height < 0 || (width == 0 && height == 0)) {
            return -1;
        }
        int[] ret = heights;
        int smallest = Math.min(width, height);
        int biggest = Math.max(width, height);
        int i = 0;
        // Sides are taken via min and max, so orientation is ignored; the scan stops at the first
        // tier the video reaches 1.3 times of and returns the tier above, so 1920x1080 stops at
        // 1280 (limit 1664) and gives 1080.
        while (i < widths.length && biggest < ((float) widths[i]) * 1.3f && smallest < ((float) ret[i]) * 1.3f) {
            i++;
        }
        return ret[Math.max(0, i - 1)];
    }

}
