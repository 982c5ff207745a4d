/*
 * Blurs an opaque RGB image held as packed int pixels, one row after another, by running a
 * horizontal then a vertical sliding-window box average three times, which approximates a Gaussian
 * blur. Each pass keeps a running sum per channel, so its cost does not grow with the radius. Edge
 * pixels are repeated past the borders, and every output pixel gets full alpha. The result ends up
 * in dst, and tmp holds the horizontal output between the two halves of each pass.
 */
package app.landadex.extension.music.patches.lyrics.ui;

final class BoxBlur {

    private static final int PASSES = 3;

    private BoxBlur() { }

    public static void blur(int[] src, int[] tmp, int[] dst, int width, int height, int radiusH, int radiusV) {
        // The first pass reads src. Later passes read and overwrite dst, so src is only ever read.
        // tmp must be a separate array from src and dst, and each array needs at least
        // width*height entries.
        int[] cur = src;
        int[] scratch = dst;
        for (int i = 0; i < PASSES; i++) {
            blurHorizontal(cur, tmp, width, height, radiusH);
            // The vertical result goes to dst and becomes the input of the next horizontal half.
            blurVertical(tmp, scratch, width, height, radiusV);
            cur = scratch;
        }
    }

    private static void blurHorizontal(int[] src, int[] dst, int width, int height, int radius) {
        final int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int rowBase = y * width;

            // The window starts centred on column 0. The left edge pixel counts radius+1 times:
            // once for itself and once for each position left of the image.
            int firstColor = src[rowBase];
            int leftColorExpansion = radius + 1;
            int redSum = ((firstColor >> 16) & 0xFF) * leftColorExpansion;
            int greenSum = ((firstColor >> 8) & 0xFF) * leftColorExpansion;
            int blueSum = (firstColor & 0xFF) * leftColorExpansion;

            for (int x = 1; x <= radius; x++) {
                // Positions past the right edge reuse the last pixel of the row.
                int color = src[rowBase + Math.min(x, width - 1)];
                redSum += (color >> 16) & 0xFF;
                greenSum += (color >> 8) & 0xFF;
                blueSum += (color & 0xFF);
            }

            for (int x = 0; x < width; x++) {
                // Alpha is forced to opaque. Example with radius 1 (window 3) and a red row
                // 10,20,30: the start sum is 10*2+20=40, giving 13. Next, 30 is added and 10
                // removed to give 60, so x=1 gets 20. Then the clamped 30 is added and 10 removed
                // to give 80, so x=2 gets 26.
                dst[rowBase + x] = 0xFF000000
                        | ((redSum / window) << 16)
                        | ((greenSum / window) << 8)
                        | (blueSum / window);

                // The sum slides one step: the pixel entering on the right is added and the one
                // leaving on the left is removed, and both indices are clamped to the row.
                int insertedColor = src[rowBase + Math.min(x + radius + 1, width - 1)];
                int removedColor = src[rowBase + Math.max(x - radius, 0)];
                redSum += ((insertedColor >> 16) & 0xFF) - ((removedColor >> 16) & 0xFF);
                greenSum += ((insertedColor >> 8) & 0xFF) - ((removedColor >> 8) & 0xFF);
                blueSum += (insertedColor & 0xFF) - (removedColor & 0xFF);
            }
        }
    }

    private static void blurVertical(int[] src, int[] dst, int width, int height, int radius) {
        final int window = radius * 2 + 1;
        for (int x = 0; x < width; x++) {
            // The same sliding window as the horizontal case, run down column x with the row
            // stride width.
            int firstColor = src[x];
            int topColorExpansion = radius + 1;
            int redSum = ((firstColor >> 16) & 0xFF) * topColorExpansion;
            int greenSum = ((firstColor >> 8) & 0xFF) * topColorExpansion;
            int blueSum = (firstColor & 0xFF) * topColorExpansion;

            for (int y = 1; y <= radius; y++) {
                int color = src[Math.min(y, height - 1) * width + x];
                redSum += (color >> 16) & 0xFF;
                greenSum += (color >> 8) & 0xFF;
                blueSum += (color & 0xFF);
            }

            for (int y = 0; y < height; y++) {
                dst[y * width + x] = 0xFF000000
                        | ((redSum / window) << 16)
                        | ((greenSum / window) << 8)
                        | (blueSum / window);

                // Rows past the bottom edge reuse the last row, and rows above the top reuse row
                // 0.
                int insertedColor = src[Math.min(y + radius + 1, height - 1) * width + x];
                int removedColor = src[Math.max(y - radius, 0) * width + x];
                redSum += ((insertedColor >> 16) & 0xFF) - ((removedColor >> 16) & 0xFF);
                greenSum += ((insertedColor >> 8) & 0xFF) - ((removedColor >> 8) & 0xFF);
                blueSum += (insertedColor & 0xFF) - (removedColor & 0xFF);
            }
        }
    }
}
